package o

import app.AnalyticsTracker
import app.BaseViewModel
import app.UiEvent

/**
 * The language screen's model: the flags the screen was opened with (in the order it passes
 * them), the app's languages with the chosen one, and the tracker of the screen's events.
 */
class LanguageViewModel(
    val isChangeLanguage: Boolean,
    val isBanking: Boolean,
    val isFromPrelogin: Boolean,
    val languageRepository: SettingsProvider,
    val tracker: AnalyticsTracker
) : BaseViewModel() {

    val navigation = Navigation()

    /** Sends the screen where to go next, as a forwarded event (o.LanguageSelectionScreen takes it). */
    inner class Navigation {
        fun navigateTo(target: NavigationTarget) {
            uiEvent.setValue(UiEvent.Forward(target))
        }
    }

    /** Where a confirmed choice leads: back to the banking screens, or on in the prelogin. */
    sealed class Target : NavigationTarget() {
        object Banking : Target()
        object Prelogin : Target()
    }
}
