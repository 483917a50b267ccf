package app

/** The buttons of the contact-data code step: confirm the code, or use other contact data. */
interface ContactDataListener {
    fun onSubmit()

    fun onContinue()
}
