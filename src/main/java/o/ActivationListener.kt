package o

/**
 * The handler of the activation end screen's layout: its action button calls onActionClick.
 */
interface ActivationListener {
    fun onActionClick()

    fun isRead(): Boolean
}
