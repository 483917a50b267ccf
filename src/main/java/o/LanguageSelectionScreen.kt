package o

/**
 * A language screen: it knows whether it changes the language of the running app, confirms the
 * choice, and takes the targets its model forwards.
 */
interface LanguageSelectionScreen : ForwardListener {
    val isChangeLanguageFlow: Boolean

    fun onConfirm()

    /** Targets a screen does not handle itself lead nowhere. */
    fun onNavigate(navigationTarget: NavigationTarget) {}

    /** False: the back press is not consumed by the screen. */
    fun onBackPressed(): Boolean = false

    override fun onForward(value: Any?) {
        if (value is NavigationTarget) {
            onNavigate(value)
        }
    }
}
