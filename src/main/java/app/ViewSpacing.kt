/*
 * Adds spacing given in dp on top of a view's current padding or margins. Each of the four sides
 * is converted to pixels with the screen density and truncated to an Int, then added to the
 * existing value. The calls therefore accumulate, and applying the same spacing twice doubles it.
 * Null spacing changes nothing.
 */
package app

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

object ViewSpacing {

    @JvmStatic
    fun applyPadding(spacing: Spacing?, view: View) {
        spacing?.let {
            val paddingStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                spacing.start.toFloat(),
                view.context.resources.displayMetrics,
            ).toInt()
            val paddingTop = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                spacing.top.toFloat(),
                view.context.resources.displayMetrics,
            ).toInt()
            val paddingEnd = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                spacing.end.toFloat(),
                view.context.resources.displayMetrics,
            ).toInt()
            val paddingBottom = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                spacing.bottom.toFloat(),
                view.context.resources.displayMetrics,
            ).toInt()

            // setPaddingRelative keeps start and end correct in right-to-left layouts. For
            // example, at density 2.0 a start of 8 dp adds 16 px, and at density 1.5 a 3 dp side
            // gives 4.5, truncated to 4.
            view.setPaddingRelative(
                paddingStart + view.paddingStart,
                paddingTop + view.paddingTop,
                paddingEnd + view.paddingEnd,
                paddingBottom + view.paddingBottom,
            )
        }
    }

    /**
     * Apply margins
     * @param spacing is the spacing in dp added to the current margins
     * @param view is the view whose margins are changed
     */
    @JvmStatic
    fun applyMargins(spacing: Spacing?, view: View) {
        spacing?.let {
            // Only params of these four types, or their subclasses, are handled. For any other
            // type layoutParams stays null and the margins are left as they are.
            var layoutParams: ViewGroup.MarginLayoutParams? = null
            when (view.layoutParams) {
                is FrameLayout.LayoutParams -> layoutParams = view.layoutParams as FrameLayout.LayoutParams
                is LinearLayout.LayoutParams -> layoutParams = view.layoutParams as LinearLayout.LayoutParams
                is RelativeLayout.LayoutParams -> layoutParams = view.layoutParams as RelativeLayout.LayoutParams
                is CoordinatorLayout.LayoutParams -> layoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
            }

            layoutParams?.let { params ->

                val paddingStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    spacing.start.toFloat(),
                    view.context.resources.displayMetrics,
                ).toInt() + params.marginStart
                val paddingTop = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    spacing.top.toFloat(),
                    view.context.resources.displayMetrics,
                ).toInt() + params.topMargin
                val paddingEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    spacing.end.toFloat(),
                    view.context.resources.displayMetrics,
                ).toInt() + params.marginEnd
                val paddingBottom = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    spacing.bottom.toFloat(),
                    view.context.resources.displayMetrics,
                ).toInt() + params.bottomMargin

                // setMargins writes left and right, so marginStart and marginEnd are set
                // afterwards so that the values follow layout direction.
                params.setMargins(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    paddingBottom,
                )
                params.marginStart = paddingStart
                params.marginEnd = paddingEnd
                // Assigning the params back makes the view request a new layout, so the margins
                // take effect.
                view.layoutParams = params
            }
        }
    }
}
