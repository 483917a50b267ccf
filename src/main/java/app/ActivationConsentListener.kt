package app

/** What the token-consent screen's layout reports: the consent box changed, the next button clicked. */
interface ActivationConsentListener {
    fun onConsentChanged()
    fun onNextClicked()
}
