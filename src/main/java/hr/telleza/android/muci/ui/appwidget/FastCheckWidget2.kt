package hr.telleza.android.muci.ui.appwidget

import common.DependencyComponent
import common.DependencyQualifier
import common.ScopedDependencyComponent
import common.TimestampRecognizer
import kotlin.jvm.internal.Lambda

// Resolves a TimestampRecognizer from the component's own scope, or from the root scope otherwise.
class FastCheckWidget2(private val result: DependencyComponent) : Lambda<Any?>(0), Function0<Any?> {
    private var qualifier: DependencyQualifier? = null
    private var parameters: Function0<*>? = null

    override fun invoke(): Any? {
        return (if (result is ScopedDependencyComponent) result.scope() else result.container().registry.rootScope)
            .resolve(TimestampRecognizer::class, null, null)
    }
}
