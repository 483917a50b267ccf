package o

/** A contact as a contact picker row shows it: its id and its chosen entry. */
interface ContactWrapper {
    val id: String?
    val entry: Entry?

    /** One entry of a contact, such as a phone number. */
    interface Entry {
        val value: String?
    }
}
