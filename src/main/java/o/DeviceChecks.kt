package o

import android.os.Build
import java.security.KeyStore
import java.security.KeyStoreException

/**
 * Checks of what the device offers the app's keys; each answer is null where the device can't tell.
 */
object DeviceChecks {
    /** The platform keystore is there to hold the app's keys. */
    @JvmStatic
    fun isSupported(): Boolean? = try {
        KeyStore.getInstance("AndroidKeyStore") != null
    } catch (e: KeyStoreException) {
        false
    }

    /** The system is Android 6 or later, the first with keys bound to the screen lock. */
    @JvmStatic
    fun isCompatible(): Boolean? = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /** The system is a release build (not signed with test keys); null when the build has no tags. */
    @JvmStatic
    fun isSecure(): Boolean? = Build.TAGS?.let { !it.contains("test-keys") }
}
