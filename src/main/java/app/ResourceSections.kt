/*
 * Supplies its parent provider with a fixed list of four section items, in the order 0, 5, 6, 2,
 * each created with true.
 */
package app

import android.content.res.Resources

class ResourceSections(config: SectionConfig, resources: Resources) :
    SectionProvider(config, resources) {

    override fun items(): List<SectionItem> {
        return listOf(
            SectionItem.create(0, true),
            SectionItem.create(5, true),
            SectionItem.create(6, true),
            SectionItem.create(2, true)
        )
    }
}
