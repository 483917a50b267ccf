/*
 * Returns the base items with the close-icon tint applied; adding the empty list leaves them
 * unchanged.
 */
package o

class OperatingSystemItemList(source: OperatingSystemSource) : ItemListBase<OperatingSystemSource>(source) {
    private var closeIcon: CloseIconProvider? = null

    override fun listItems(): List<ListItem> {
        val items = setCloseIconTint(super.listItems())
        items.addAll(emptyList())
        return items as List<ListItem>
    }
}
