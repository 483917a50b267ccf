/*
 * Returns the fallback source's items when a fallback is set, otherwise the template's own.
 */
package app

import o.ContentTemplate

class TemplateListSource(template: ContentTemplate) : TemplateItemSource<ContentTemplate>(template) {

    internal var fallback: TemplateItemSource<*>? = null

    override fun items(): List<ListItem> {
        return fallback?.items() ?: super.items()
    }
}
