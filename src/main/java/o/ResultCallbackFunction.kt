package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/**
 * Resolves the [CipherHelper] instance from the component's scope, or from the root scope when
 * the component has no scope of its own.
 */
class ResultCallbackFunction(
    private val component: CroatiaIdBackRecognizerResult
) : Lambda<Any?>(0), Function0<Any?> {
    private var qualifier: extractExpiresOnNativeGet? = null
    private var parameters: Function0<*>? = null

    override fun invoke(): Any? {
        val result = component
        return (if (result is CroatiaIdBackRecognizerTemplateResult) {
            result.write()
        } else {
            result.J_().RemoteActionCompatParcelizer.RemoteActionCompatParcelizer
        }).MediaBrowserCompatCustomActionResultReceiver(
            Reflection.getOrCreateKotlinClass(CipherHelper::class.java),
            null,
            null
        )
    }
}
