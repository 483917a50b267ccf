package common

import android.view.View

/**
 * Whether a view lays itself out inside the system windows (fitsSystemWindows); a scrolling
 * behaviour copies the app bar's setting to its child.
 */
object ScrollLock {
    @JvmStatic
    fun isLocked(view: View): Boolean = view.fitsSystemWindows

    @JvmStatic
    fun setLocked(view: View, locked: Boolean) {
        view.fitsSystemWindows = locked
    }
}
