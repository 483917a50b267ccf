package app

import android.content.ComponentCallbacks

object ScopeResolver {
    @JvmStatic
    fun resolveScope(client: ComponentCallbacks): DependencyScope {
        // ScopeOwner is tested first, so a client implementing both interfaces uses ownScope. Any
        // other client gets a root scope, or an exception if none is available.
        return when (client) {
            is ScopeOwner -> client.ownScope()
            is ScopeComponent -> client.scope()
            else -> {
                val application = if (client is ApplicationOwner) {
                    client.diApplication()
                } else {
                    GlobalDiContext.application
                        ?: throw IllegalStateException("KoinApplication has not been started")
                }
                application.runtime.rootScope
            }
        }
    }
}
