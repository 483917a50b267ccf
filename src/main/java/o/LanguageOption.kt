package o

/**
 * A language the app can be shown in: its name (a string resource), its code, and the name a
 * choice of it is tracked under (none unless given).
 */
data class LanguageOption(val nameRes: Int, val languageCode: String, val trackingName: String? = null)
