/*
 * Zeroes the shared key buffer if one was set, then runs the optional follow-up callback; invoke
 * just delegates to clearBytes.
 */
package o

import kotlin.jvm.internal.Ref

internal class ClearBytesCallback(
    private val keyBytes: Ref.ObjectRef<ByteArray?>,
    private val onFinished: (() -> Unit)?
) : Function0<Unit> {

    override fun invoke() {
        this.clearBytes()
    }

    fun clearBytes() {
        val element = keyBytes.element
        if (element != null) {
            element.fill(0)
        }
        onFinished?.invoke()
    }
}
