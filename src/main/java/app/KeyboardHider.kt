/*
 * Hides the soft keyboard of the activity's focused view, using that view's window token.
 */
package app

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Closes the keyboard of an activity's focused view. */
object KeyboardHider {
    @JvmStatic
    fun hide(activity: Activity?) {
        // A null activity, or an activity with no focused view, returns without doing anything.
        val view = activity?.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
