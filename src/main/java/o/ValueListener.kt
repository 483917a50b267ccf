package o

/**
 * Receives values one at a time (o.FunctionValueListener hands each one to a lambda).
 */
interface ValueListener {
    fun onValue(value: Any?)
}
