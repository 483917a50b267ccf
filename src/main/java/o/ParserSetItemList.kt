/*
 * Lists the base items with the close-icon tint applied, then the close icons from firstIcon,
 * secondIcon and thirdIcon, in that order. A null provider, or a provider whose getCloseIcon
 * returns null, adds nothing, so the result only grows from the base list.
 */
package o

class ParserSetItemList(sources: ParserSet) : ItemListBase<ParserSet>(sources) {
    @JvmField
    var firstIcon: CloseIconProvider? = null

    @JvmField
    var secondIcon: CloseIconProvider? = null

    @JvmField
    var thirdIcon: CloseIconProvider? = null

    override fun listItems(): List<ListItem> {
        val items = setCloseIconTint(super.listItems())
        val provider = firstIcon
        items.addAll(provider?.getCloseIcon() ?: emptyList())
        val provider2 = secondIcon
        items.addAll(provider2?.getCloseIcon() ?: emptyList())
        val provider3 = thirdIcon
        items.addAll(provider3?.getCloseIcon() ?: emptyList())
        return items as List<ListItem>
    }
}
