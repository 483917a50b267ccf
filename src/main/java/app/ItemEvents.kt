package app

/** The events of a grouped list's rows. */
interface ItemEvents {
    /** Told of a click on a row: the entry of the row's group and the row's label (app.ContactItemBindingImpl). */
    fun interface Handler {
        fun onItemClick(entry: ItemList.Entry, label: String?)
    }
}
