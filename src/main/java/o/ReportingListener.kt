package o

/** The user-blocked info step: its page and section, whether it offers the unblock action, and its two buttons. */
interface ReportingListener {
    fun getTrackingPage(): String

    fun getTrackingSection(): String

    fun hasCta(): Boolean

    fun onUnblockClicked()

    fun onContinueClicked()
}
