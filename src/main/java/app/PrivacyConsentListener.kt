package app

/** What the privacy-consent screen's layout reports: the consent switch changed, continue clicked. */
interface PrivacyConsentListener {
    fun onContinueClicked()
    fun onConsentCheckedChanged(checked: Boolean)
}
