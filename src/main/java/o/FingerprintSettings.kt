package o

/** The fingerprint login setting: its title, its analytics texts, and what its switch and buttons do. */
interface FingerprintSettings {
    fun getTitle(): String

    fun getTertiaryText(): String?

    fun isFingerprintAvailable(): Boolean

    fun onSave()

    fun onReset(z: Boolean)

    fun logAnalytics()
}
