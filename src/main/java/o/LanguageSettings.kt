package o

import android.content.res.Resources

import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.FeatureFlags as AppConfig
import o.ItemAttributes as FileLogStore
import o.OptionItem as SettingsItem

open class LanguageSettings(private val store: LanguageStore,
                            private val resources: Resources): SettingsProvider {

    final override fun getLanguages(): List<LanguageOption> {
       // The first configured language becomes the local option. This throws if the list is empty
       // or its first entry is not a String.
       val localList = AppConfig.languages().get(0) as String
       return listOf(
            LanguageOption(R.string.settings_lan_sk, localList),
            LanguageOption(R.string.settings_lan_en, "en")
       )
    }

    final override fun getSelectedLanguage() = store.getLanguage()

    final override fun setSelectedLanguage(value: String) {
        store.setLanguage(value)
    }

    final override fun getExtraItems(): List<FileLogStore> {
        return emptyList()
    }

    /**
     * Returned mutable and left open so subclasses can change it. The optional item, when enabled,
     * is always appended last.
     */
    override fun getMainItems(): MutableList<SettingsItem> {
        return mutableListOf(
            SettingsItem.of(5, true),
            SettingsItem.of(0, true),
            SettingsItem.of(6, true)
        ).apply {
            if (AppConfig.isOptionalItemEnabled()) {
                add(SettingsItem.of(2, true))
            }
        }
    }

    /**
     * Info items are created with false, while main items use true.
     */
    final override fun getInfoItems(): List<SettingsItem> {
        return listOf(
            SettingsItem.of(1, false),
            SettingsItem.of(3, false),
            SettingsItem.of(4, false),
            SettingsItem.of(11, false),
            SettingsItem.of(12, false)
        )
    }
}
