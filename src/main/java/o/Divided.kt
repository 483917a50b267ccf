package o

/**
 * A presenter told when its view is shown again after being hidden.
 */
interface Divided {

    fun onShown(shown: Boolean, args: Any?)
}
