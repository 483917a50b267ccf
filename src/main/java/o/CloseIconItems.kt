package o

/**
 * Adds the items of the leading and trailing holders to the base items.
 */
class CloseIconItems(source: ProviderSource) : ProviderBase<ProviderSource>(source) {
    var leadingCloseIcon: CloseIconHolder? = null
    var trailingCloseIcon: CloseIconHolder? = null

    val templates = ItemCollector<ReferenceTemplateTwo>()

    /**
     * Base items come first, then leading, then trailing icons. A null holder adds nothing.
     */
    override fun getItems(): List<ReferenceItem> {
        val items = ListWrapper(super.getItems())

        items.addAll(leadingCloseIcon?.getCloseIcon() ?: emptyList())
        items.addAll(trailingCloseIcon?.getCloseIcon() ?: emptyList())

        return items
    }
}
