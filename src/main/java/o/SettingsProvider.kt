package o

import o.ItemAttributes as FileLogStore
import o.OptionItem as SettingsItem

/** What the settings screens show: the app's languages and the chosen one, and the menu's items. */
interface SettingsProvider {
    fun getLanguages(): List<LanguageOption>

    fun getSelectedLanguage(): String?

    fun setSelectedLanguage(value: String)

    fun getExtraItems(): List<FileLogStore>

    fun getMainItems(): MutableList<SettingsItem>

    fun getInfoItems(): List<SettingsItem>
}
