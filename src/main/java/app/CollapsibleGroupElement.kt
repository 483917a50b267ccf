package app

/** A group element whose content can collapse under its header: title, child items and header info. */
class CollapsibleGroupElement(
    val title: String? = null,
    val items: List<Any?>? = null,
    val collapsible: Boolean = false,
    val headerInfo: Any? = null,
)
