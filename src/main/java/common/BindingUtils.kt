package common

import android.graphics.Color
import android.widget.TextView
import o.LabelText
import o.setDisplayText

/** Puts texts and their styles on views. */
object BindingUtils {

    @JvmStatic
    fun setText(view: TextView, text: LabelText?) {
        setDisplayText(view, text)
    }

    /**
     * Gives the view the style's colour; with none, [defaultColor] when given, else the view keeps
     * its own. [textSize] (sp), when given, sets the size; [allCaps] the caps.
     */
    @JvmStatic
    fun applyStyle(view: TextView, style: TextStyle, defaultColor: Int?, textSize: Float?, allCaps: Boolean) {
        val color = style.color?.let { Color.parseColor(it) } ?: defaultColor
        color?.let { view.setTextColor(it) }
        textSize?.let { view.textSize = it }
        view.isAllCaps = allCaps
    }
}
