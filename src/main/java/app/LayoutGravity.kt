/*
 * Sets a LinearLayout's gravity from a code: -1 start, 0 default, 1 end, 3 bottom, any other value
 * top; null changes nothing.
 */
package app

import android.view.Gravity
import android.widget.LinearLayout

fun applyGravity(layout: LinearLayout, gravityResult: Int?, default: Int) {
    gravityResult?.let { gravity ->
        layout.gravity = when (gravity) {
            -1 -> Gravity.START
            0 -> default
            1 -> Gravity.END
            3 -> Gravity.BOTTOM
            else -> Gravity.TOP
        }
    }
}
