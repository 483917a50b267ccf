package o

/** The login's stored preferences (taken from the app through a hidden member resolver). */
interface LoginPreferences {
    /** Whether the prompt after a login is shown. */
    fun write(): Boolean

    fun setPromptEnabled(enabled: Boolean)
}
