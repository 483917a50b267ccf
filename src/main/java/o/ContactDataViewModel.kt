package o

/** What the contact-data screen's two buttons do (o.ContactDataBindingImpl calls it on their clicks). */
interface ContactDataViewModel {
    fun onFirstButtonClick()

    fun onSecondButtonClick()
}
