/*
 * Adapts a Kotlin function to ValueListener, passing each value straight to it.
 */
package o

class FunctionValueListener(private var callback: (Any?) -> kotlin.Unit) : ValueListener {
    override fun onValue(value: Any?) {
        callback(value)
    }
}
