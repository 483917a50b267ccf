package o

/** The header of a settings screen ([SettingsViewModel.content]): title, icon, headline, subtitle and description. */
open class ScreenContent {
    var title: String? = null
    var icon: ImageSource? = null
    var headline: TextSource? = null
    var subtitle: String? = null
    var description: TextSource? = null
}
