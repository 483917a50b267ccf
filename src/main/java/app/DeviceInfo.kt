package app

import android.content.res.Resources

/** What the device is: a tablet has a smallest screen width of 600dp or more. */
object DeviceInfo {
    fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600
}
