package o

import android.content.res.Configuration
import android.content.res.Resources

/** What the app asks about the device. */
object DeviceInfo {

    /** Whether the device's screen is large or extra large (a tablet). */
    @JvmStatic
    fun isLargeScreen(): Boolean =
        (Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /** A hidden member resolver; the member it names is hidden. */
    @JvmStatic
    fun dispatch(args: Array<Any>, a: Int, b: Int, c: Int): Any =
        throw UnsupportedOperationException("member name is hidden")
}
