/*
 * Places a drawable according to the kind of view. Image views take it as their image along with a
 * content description. Text views take it in one relative compound slot chosen by a gravity
 * constant. Other views go through FallbackDrawableBinder. setDrawable is the same call with no
 * description.
 */
package ui

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

object ViewDrawableBinder {
    @JvmStatic
    fun setDrawable(view: View?, constant: Int?, drawable: Drawable?) =
        setDrawableWithDescription(view, constant, drawable, null)

    @JvmStatic
    fun setDrawableWithDescription(view: View?, constant: Int?, drawable: Drawable?, text: String?) {
        // A null view makes the call a no-op.
        when (view) {
            null -> {
                return
            }
            is ImageView -> {
                view.setImageDrawable(drawable)
                // A null text clears the description, so setDrawable also wipes any earlier one.
                view.contentDescription = text
            }
            is TextView -> {
                // A null constant means START. Any other value, including Gravity.LEFT, which
                // differs from START, matches no branch and leaves the view unchanged.
                when (constant ?: Gravity.START) {
                    // Only the slot for the given side changes. The other three are read back from
                    // compoundDrawablesRelative and passed in again.
                    Gravity.TOP -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        view.compoundDrawablesRelative[0],
                        drawable,
                        view.compoundDrawablesRelative[2],
                        view.compoundDrawablesRelative[3]
                    )
                    // Slots are ordered start, top, end, bottom, so index 3 is the bottom.
                    Gravity.BOTTOM -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        view.compoundDrawablesRelative[0],
                        view.compoundDrawablesRelative[1],
                        view.compoundDrawablesRelative[2],
                        drawable,
                    )
                    Gravity.START -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        drawable,
                        view.compoundDrawablesRelative[1],
                        view.compoundDrawablesRelative[2],
                        view.compoundDrawablesRelative[3]
                    )
                    // END uses index 2, after the text in layout direction, so the drawable
                    // appears on the left in right-to-left layouts.
                    Gravity.END -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        view.compoundDrawablesRelative[0],
                        view.compoundDrawablesRelative[1],
                        drawable,
                        view.compoundDrawablesRelative[3]
                    )
                }
            }
            else -> FallbackDrawableBinder.applyDrawable(view, drawable)
        }
    }
}
