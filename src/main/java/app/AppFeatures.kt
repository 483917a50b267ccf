package app

import android.os.Build

/** Features of the platform the app runs on. */
object AppFeatures {
    /** Whether the device runs Android 13 (API 33) or later. */
    @JvmStatic
    fun get13Version(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
