/*
 * Supplies the settings screen's content. It offers two language choices, reads and writes the
 * chosen language through LanguageStore, and returns fixed lists of main and info items. Only
 * getMainItems can be overridden by subclasses.
 */
package o

import android.content.res.Resources

import hr.telleza.android.jimba.mUCI.sme.sk.R

open class LanguageSettings(private val store: LanguageStore,
                            private val resources: Resources): SettingsProvider {

    final override fun getLanguages(): List<LanguageOption> {
       // The first entry of FeatureFlags.languages() is cast to String. An empty list throws, and
       // so does a non-String entry. That code is paired with the settings_lan_sk label.
       val localLanguage = FeatureFlags.languages().get(0) as String
       return listOf(
            LanguageOption(R.string.settings_lan_sk, localLanguage),
            LanguageOption(R.string.settings_lan_en, "en")
       )
    }

    final override fun getSelectedLanguage() = store.getLanguage()

    final override fun setSelectedLanguage(value: String) {
        store.setLanguage(value)
    }

    final override fun getExtraItems(): List<ItemAttributes> {
        // No extra items are offered.
        return emptyList()
    }

    /**
     * The list is mutable so a subclass can add to it. The flagged item is appended last, which
     * makes four items when the flag is on.
     */
    override fun getMainItems(): MutableList<OptionItem> {
        return mutableListOf(
            OptionItem.of(5, true),
            OptionItem.of(0, true),
            OptionItem.of(6, true)
        ).apply {
            if (FeatureFlags.isOptionalItemEnabled()) {
                add(OptionItem.of(2, true))
            }
        }
    }

    final override fun getInfoItems(): List<OptionItem> {
        // Every info item passes false where every main item passes true.
        return listOf(
            OptionItem.of(1, false),
            OptionItem.of(3, false),
            OptionItem.of(4, false),
            OptionItem.of(11, false),
            OptionItem.of(12, false)
        )
    }
}
