/*
 * Shrinks a text view's measured width to fit its widest laid-out line and measures again on every
 * text change.
 */
package ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/** Text view whose measured width is that of its widest laid-out line. */
class WrapWidthTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Until a layout exists, the superclass measurement stands.
        val layout = layout ?: return

        val lines = layout.lineCount
        var max = 0f

        for (i in 0 until lines) {
            if (layout.getLineWidth(i) > max) {
                max = layout.getLineWidth(i)
            }
        }

        // The widest line is rounded up and compound padding is added on both sides. A 101.3 px
        // line with 8 px of padding on each side gives 118 px, and the height stays as measured.
        setMeasuredDimension(ceil(max).toInt() + compoundPaddingLeft + compoundPaddingRight, measuredHeight)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Requesting layout sends new text through onMeasure, so the width is calculated again.
        requestLayout()
    }
}
