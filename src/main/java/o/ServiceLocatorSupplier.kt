package o

import android.content.ComponentCallbacks
import app.ScopeResolver

/**
 * Supplier that resolves a PidSource from the scope of the given component.
 * Function type: () -> Any?
 */
class ServiceLocatorSupplier(
    private val callbacks: ComponentCallbacks
) : () -> Any? {
    override fun invoke(): Any? {
        // The scope lookup runs again on every call, with no result cached here.
        return ScopeResolver.resolveScope(callbacks).get(PidSource::class, null, null)
    }
}
