package common

import android.widget.LinearLayout

/** Aligns a view-model group's children (app.applyGravity). */
object GravityUtils {
    @JvmStatic
    fun applyGravity(layout: LinearLayout, alignment: Int?, default: Int) = app.applyGravity(layout, alignment, default)
}
