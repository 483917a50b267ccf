/*
 * Creates or reuses a dependency scope for the fragment once its view exists, keyed by the
 * fragment's id in the container's registry. A new scope is registered, linked to the root scope
 * and closed when the lifecycle is destroyed. The existing or new scope is then linked to the host
 * activity's scope when that scope is registered.
 */
package core

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes

abstract class ScopedFragment(@LayoutRes layoutId: Int = 0) : BaseFragment(layoutId), ScopeComponent {
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // error() throws IllegalStateException when a scope is already attached.
        if (scope != null) error("Fragment Scope is already created")
        val instance = ScopeContainers.containerOf(this)
        val ownerName = ScopeIds.of(this)
        var fragmentScope = instance.scopeRegistry.scopes[ownerName]
        if (fragmentScope == null) {
            val container = ScopeContainers.containerOf(this)
            val qNameOwner = ScopeIds.of(this)
            val qualifier: Qualifier = TypeQualifier(this::class)
            container.logger.log(LogLevel.DEBUG) { "Creating scope '$qNameOwner' for $qualifier" }
            val registry = container.scopeRegistry
            // An undefined qualifier is added on the fly, and an INFO message is printed only if
            // the logger level allows it.
            if (!registry.scopeDefinitions.contains(qualifier)) {
                val logger = registry.container.logger
                val message = "Warning: Scope '$qualifier' not defined. Creating it"
                if (logger.level <= LogLevel.INFO) {
                    logger.print(LogLevel.INFO, message)
                }
                registry.scopeDefinitions.add(qualifier)
            }
            if (registry.scopes.containsKey(qNameOwner)) {
                throw ScopeAlreadyCreatedException("Scope with id '$qNameOwner' is already created")
            }
            val createdScope = Scope(qualifier, qNameOwner, container = registry.container)
            createdScope.source = this
            createdScope.linkTo(registry.rootScope)
            registry.scopes[qNameOwner] = createdScope
            // Releases the scope together with the fragment's lifecycle
            lifecycle.addObserver(object : LifecycleListener {
                override fun onDestroy(owner: LifecycleHost) {
                    createdScope.close()
                }
            })
            fragmentScope = createdScope
        }
        // The host activity must be a ScopeActivity; otherwise the cast throws ClassCastException.
        val parentScope = requireActivity() as ScopeActivity
        val parentInstance = ScopeContainers.containerOf(parentScope)
        val parentName = ScopeIds.of(parentScope)
        val activityScope = parentInstance.scopeRegistry.scopes[parentName]
        if (activityScope != null) {
            fragmentScope.linkTo(activityScope)
            return
        }
        // Without a registered activity scope, no link is made and only a DEBUG message is
        // printed.
        val logger = fragmentScope.container.logger
        val message = "Fragment '$this' can't be linked to parent activity scope"
        if (logger.level <= LogLevel.DEBUG) {
            logger.print(LogLevel.DEBUG, message)
        }
    }
}
