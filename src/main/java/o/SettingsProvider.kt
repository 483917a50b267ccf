package o


/** What the settings screens show: the app's languages and the chosen one, and the menu's items. */
interface SettingsProvider {
    fun getLanguages(): List<LanguageOption>

    fun getSelectedLanguage(): String?

    fun setSelectedLanguage(value: String)

    fun getExtraItems(): List<ItemAttributes>

    fun getMainItems(): MutableList<OptionItem>

    fun getInfoItems(): List<OptionItem>
}
