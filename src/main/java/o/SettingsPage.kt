package o

/** The settings page that o.SettingsShortcutsBinding shows. */
interface SettingsPage {
    /** What the page's shortcuts are handed to (o.SettingsShortcutsBinding.setHandler). */
    interface Handler
}
