/*
 * Lists the base items with the close-icon tint applied, then the close icons from firstIcon and
 * then from secondIcon. An unset provider, or one returning null, adds nothing.
 */
package o

class ParserGroupItemList(source: ParserGroup) : ItemListBase<ParserGroup>(source) {
    @JvmField
    var firstIcon: CloseIconProvider? = null

    @JvmField
    var secondIcon: CloseIconProvider? = null

    override fun listItems(): List<ListItem> {
        val items = setCloseIconTint(super.listItems())
        val provider = firstIcon
        items.addAll(provider?.getCloseIcon() ?: emptyList())
        val provider2 = secondIcon
        items.addAll(provider2?.getCloseIcon() ?: emptyList())
        return items as List<ListItem>
    }
}
