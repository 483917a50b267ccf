package hr.telleza.android.muci.ui.appwidget

import common.DependencyComponent
import common.DependencyQualifier
import common.ScopedDependencyComponent
import o.TypeDescriptor
import kotlin.jvm.internal.Lambda

// Resolves a TypeDescriptor from the component's own scope, or from the root scope otherwise.
class FastCheckWidget4(private val result: DependencyComponent) : Lambda<Any?>(0), Function0<Any?> {
    private var qualifier: DependencyQualifier? = null
    private var parameters: Function0<*>? = null

    override fun invoke(): Any? {
        return (if (result is ScopedDependencyComponent) result.scope() else result.container().registry.rootScope)
            .resolve(TypeDescriptor::class, null, null)
    }
}
