package app

import android.content.ComponentCallbacks
import org.koin.android.scope.AndroidScopeComponent as ScopeOwner
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent as ApplicationOwner
import org.koin.core.component.KoinScopeComponent as ScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope as DependencyScope

object ScopeResolver {
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun resolveScope(client: ComponentCallbacks): DependencyScope {
        // ScopeOwner is tested first, so a client implementing both interfaces uses its own scope. Any
        // other client gets a root scope, or an exception if none is available.
        return when (client) {
            is ScopeOwner -> client.scope
            is ScopeComponent -> client.scope
            else -> {
                val application: Koin = if (client is ApplicationOwner) {
                    client.getKoin()
                } else {
                    GlobalContext.getOrNull()
                        ?: throw IllegalStateException("KoinApplication has not been started")
                }
                application.scopeRegistry.rootScope
            }
        }
    }
}
