package o

/** The rows of a scanned order's review screen, as o.OrderValidator builds them. */
sealed class ReviewState {
    sealed class Item

    /** A label and its value; a grouped row holds the detailed rows of one order as children. */
    data class Entry(
        val title: String,
        val value: String?,
        val valueGroup: Boolean,
        val children: List<Item>?
    ) : Item()

    /** A section title, such as an order's date. */
    data class Header(val text: String) : Item()

    /** The confirm button with the legal note beneath it. */
    data class Action(val text: String, val legalNote: String) : Item()
}
