package app

/**
 * A source of list items read from a template. The base gives no items of its own: a
 * subclass adds or replaces them.
 */
open class TemplateItemSource<TEMPLATE>(protected val template: TEMPLATE) {
    open fun items(): List<ListItem> = emptyList()
}
