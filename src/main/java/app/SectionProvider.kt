package app

import android.content.res.Resources

/** Lists the sections of a screen for a configuration. */
abstract class SectionProvider(val config: SectionConfig, val resources: Resources) {
    abstract fun items(): List<SectionItem>
}
