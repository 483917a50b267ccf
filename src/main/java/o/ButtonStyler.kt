/*
 * Turns a ButtonStyle into a TextView's look. applyStyle builds a background shape and a text
 * colour for each state, and applyStyleAttributes sets font, padding, width and minimum height
 * from the style's name and size. The two calls read the same style independently, so callers may
 * use either or both. The style kind is picked by comparing styleName() with fixed strings and
 * then casting, so each name must match its spec class.
 */
package o

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sme.sk.R
import java.util.LinkedList

object ButtonStyler {
    fun applyStyle(
        view: TextView,
        style: ButtonStyle,
    ) {
        // Pressed is added before enabled because the drawable and the colour list both take the
        // first matching entry, and a pressed button is also enabled.
        val sd = StateListDrawable()
        val states = LinkedList<IntArray>()
        val clrs = LinkedList<Int>()
        val pressed = style.pressed
        if (pressed != null) {
            sd.addState(intArrayOf(android.R.attr.state_pressed), buildShape(view.context, style, pressed))
            states.add(intArrayOf(android.R.attr.state_pressed))
            clrs.add(
                Color.parseColor(
                    pressed.textColor
                        ?: throw UninitializedPropertyAccessException(""),
                ),
            )
        }
        // Enabled is required, and each present state needs a textColor, or an
        // UninitializedPropertyAccessException is thrown; a string Color.parseColor rejects also
        // throws.
        val enabled = style.enabled ?: throw UninitializedPropertyAccessException("")
        sd.addState(intArrayOf(android.R.attr.state_enabled), buildShape(view.context, style, enabled))
        states.add(intArrayOf(android.R.attr.state_enabled))
        clrs.add(
            Color.parseColor(
                enabled.textColor
                    ?: throw UninitializedPropertyAccessException(""),
            ),
        )
        val disabled = style.disabled
        if (disabled != null) {
            // The negated enabled state matches only while the view is disabled.
            sd.addState(intArrayOf(-android.R.attr.state_enabled), buildShape(view.context, style, disabled))
            states.add(intArrayOf(-android.R.attr.state_enabled))
            clrs.add(
                Color.parseColor(
                    disabled.textColor
                        ?: throw UninitializedPropertyAccessException(""),
                ),
            )
        }
        // states and clrs are filled in step, so entry i of one pairs with entry i of the other.
        val sl = ColorStateList(states.toTypedArray(), clrs.toIntArray())
        view.setTextColor(sl)
        view.background = sd
    }

    fun applyStyleAttributes(
        view: TextView,
        style: ButtonStyle,
    ) {
        // The view must already have layout params, since the rounded branch writes lp.width.
        val lp = view.layoutParams
        var gravity = Gravity.CENTER.toInt()
        var oH = 0
        val styleName = style.styleName()
        if (styleName == "RoundedButtonStyle") {
            // The cast relies on styleName; another class reporting this name fails here.
            val rB = style as RoundedButtonSpec
            when (rB.size) {
                20 -> {
                    applyTextStyle(view, R.font.noe_bold, R.dimen.R20pt)
                    view.letterSpacing = 0.111f
                    oH = view.context.resources.getDimensionPixelSize(R.dimen.min_height_std)
                }

                10 -> {
                    applyTextStyle(view, R.font.noe_bold, R.dimen.R10pt)
                    // Removes the press animation and shadow so the small button stays flat, only
                    // on API 22 and later.
                    if (Build.VERSION.SDK_INT >= 22) {
                        view.stateListAnimator = null
                        view.elevation = 0f
                    }
                    // Only the end padding changes; start, top and bottom keep their current
                    // values.
                    view.setPaddingRelative(
                        view.paddingStart,
                        view.paddingTop,
                        view.context.resources.getDimensionPixelSize(R.dimen.layout_course_public_user_network_margin),
                        view.paddingBottom,
                    )
                    oH = view.context.resources.getDimensionPixelSize(R.dimen.min_height_small)
                }
            }
            lp.width =
                if (rB.fullWidth) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
        } else if (styleName == "LinkButtonStyle") {
            val lB = style as LinkButtonSpec
            when (lB.size) {
                20 -> {
                    applyTextStyle(view, R.font.noe_bold, 2131165884)
                }

                10 -> {
                    applyTextStyle(view, R.font.noe_bold, 2131165886)
                }
            }
            // Link buttons lose all padding and, with oH still 0, get no minimum height.
            view.setPadding(0, 0, 0, 0)
        }
        // Assigning lp back makes the view request layout, so the new width takes effect.
        view.layoutParams = lp
        // Both setters are used because View and TextView keep separate minimum heights; oH stays
        // 0 unless a rounded size 20 or 10 set it.
        view.minimumHeight = oH
        view.minHeight = oH
        view.gravity = gravity
    }

    private fun applyTextStyle(
        view: TextView,
        typefaceId: Int,
        textSizeId: Int,
    ) {
        // getDimension already returns pixels for the current density, so the size is set in PX to
        // avoid scaling twice.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.context.resources.getDimension(textSizeId))
        view.typeface = Typefaces.loadTypeface(view.context, typefaceId)
    }

    // Returns null when the spec has neither a border nor a fill colour.
    private fun buildShape(
        ctx: Context,
        style: ButtonStyle,
        spec: ColorSpec,
    ): Drawable? {
        var d: GradientDrawable? = null
        if (spec.borderColor != null) {
            d = GradientDrawable()
            // Dashed borders use a 1dp stroke with 8dp dashes and gaps; at density 2.0 that is a
            // 2px stroke, 16px dash and 16px gap.
            if (spec.borderStyle == "dashed") {
                d.setStroke(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, ctx.resources.displayMetrics).toInt(),
                    Color.parseColor(spec.borderColor),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, ctx.resources.displayMetrics),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, ctx.resources.displayMetrics),
                )
            } else {
                d.setStroke(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, ctx.resources.displayMetrics).toInt(),
                    Color.parseColor(spec.borderColor),
                )
            }
        }
        // A fill alone still creates the drawable, giving a fill-only spec no border.
        if (spec.fillColor != null) {
            if (d == null) {
                d = GradientDrawable()
            }
            d.setColor(Color.parseColor(spec.fillColor))
        }
        if (d != null) {
            d.shape = GradientDrawable.RECTANGLE
            // Only rounded styles get corners: size 20 uses radius_std, 10 uses radius_small, and
            // any other size stays square.
            if (style.styleName() == "RoundedButtonStyle") {
                val rB = (style as RoundedButtonSpec)
                d.cornerRadius =
                    when (rB.size) {
                        20 -> ctx.resources.getDimension(R.dimen.radius_std)
                        10 -> ctx.resources.getDimension(R.dimen.radius_small)
                        else -> 0.0f
                    }
            }
        }
        return d
    }
}
