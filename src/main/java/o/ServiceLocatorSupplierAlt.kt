package o

import android.content.ComponentCallbacks
import app.ScopeResolver

/**
 * Supplier that resolves a SessionEncoder from the scope of the given component.
 * Function type: () -> Any?
 */
class ServiceLocatorSupplierAlt(
    private val callbacks: ComponentCallbacks
) : () -> Any? {
    override fun invoke(): Any? {
        // The scope lookup runs again on every call, with no result cached here.
        return ScopeResolver.resolveScope(callbacks).get(SessionEncoder::class, null, null)
    }
}
