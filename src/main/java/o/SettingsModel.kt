package o

/** The model of the settings page (o.SettingsShortcutsBinding). */
interface SettingsModel {
    /** The state the page's shortcuts are bound from (o.SettingsShortcutsBinding.setUiState). */
    interface UiState
}
