package o

/**
 * A presenter told when its view is shown again after being hidden.
 */
interface ShownListener {

    fun onShown(shown: Boolean, args: Any?)
}
