package o

/** A list of rows built from [source]: subclasses add their own rows after the base's. */
abstract class ItemListBase<S>(@JvmField val source: S) {

    /** The base's own rows: none. */
    open fun listItems(): List<ListItem> = emptyList()

    /** A list of rows that the caller may add to. */
    fun setCloseIconTint(items: List<ListItem>): MutableList<ListItem> = items.toMutableList()
}
