/*
 * Supplies a deferred TypeDescriptor lookup for a Koin component: each invoke picks a scope and
 * asks it for the instance. The qualifier and parameters are passed as null. A component that also
 * implements KoinScopeComponent uses its own scope; any other component uses the root scope of its
 * Koin instance.
 */
package hr.telleza.android.muci.ui.appwidget

import org.koin.core.component.KoinComponent as DependencyComponent
import org.koin.core.component.KoinScopeComponent as ScopedDependencyComponent
import org.koin.core.qualifier.Qualifier as DependencyQualifier
import o.TypeDescriptor
import kotlin.jvm.internal.Lambda

// Resolves a TypeDescriptor from the component's own scope, or from the root scope otherwise.
class FastCheckWidget4(private val result: DependencyComponent) : Lambda<Any?>(0), Function0<Any?> {
    private var qualifier: DependencyQualifier? = null
    private var parameters: Function0<*>? = null

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any? {
        // Resolution happens on every call, and a missing definition makes Koin throw here.
        return (if (result is ScopedDependencyComponent) result.scope else result.getKoin().scopeRegistry.rootScope)
            .get(TypeDescriptor::class, null, null)
    }
}
