package app

import android.app.Activity

/** Keyboard helpers of the map's search panel (app.PoiSearchLayout). */
object KeyboardUtils {
    /** Hides the soft keyboard of the activity's focused view (o.hideKeyboard). */
    @JvmStatic
    fun hideActivityKeyboard(activity: Activity) = o.hideKeyboard(activity)
}
