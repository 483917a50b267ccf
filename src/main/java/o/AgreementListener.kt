package o

/** What the contact-data step's layout reports: the agreement box changed, the form submitted. */
interface AgreementListener {
    fun onAgreementChanged(checked: Boolean)
    fun onSubmit()
}
