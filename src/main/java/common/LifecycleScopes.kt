/*
 * Returns the single coroutine scope stored on an owner's lifecycle, creating it lazily with a
 * supervisor job on the immediate main dispatcher. A compare-and-set on the lifecycle's scope
 * reference decides which concurrent caller's scope wins. The winner launches its start block
 * once, while the others loop back and return the stored scope.
 */
package common

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

public object LifecycleScopes {
    @JvmStatic
    public fun getLifecycleScope(owner: LifecycleHolder): LifecycleBoundScope {
        val lifecycle = owner.getLifecycle()
        while (true) {
            val existingScope = lifecycle.scopeReference.get() as LifecycleCoroutineScopeImpl?
            if (existingScope != null) {
                return existingScope
            }
            // SupervisorJob keeps one failed child from cancelling the scope's other children.
            val context = SupervisorJob().plus(Dispatchers.Main.immediate)
            val newScope = LifecycleCoroutineScopeImpl(lifecycle, context)
            val reference = lifecycle.scopeReference
            // Only the caller that stores its scope first starts it; the others reuse the stored one.
            do {
                if (reference.compareAndSet(null, newScope)) {
                    newScope.launch(Dispatchers.Main.immediate, block = LifecycleCoroutineScopeImpl.IconCompatParcelizer(newScope, null))
                    return newScope
                }
            } while (reference.get() == null)
        }
    }
}
