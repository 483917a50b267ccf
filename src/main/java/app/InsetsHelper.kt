package app

import android.view.View

/** Which views of an InsetsFrameLayout take the window insets as their padding. */
object InsetsHelper {
    /** A view that asks to fit the system windows takes them as padding. */
    @JvmStatic
    fun shouldApplyPadding(view: View): Boolean = view.fitsSystemWindows
}
