package app

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * Edit text that draws its [suffix] right after the current text.
 */
class SuffixEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    var suffix: String? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Lazy, so the paint is built only once the view's own fields exist; it copies the view's
     * typeface at that point.
     */
    private val paint = lazy {
        TextPaint().apply {
            color = Color.BLACK
            textAlign = Paint.Align.LEFT
            isAntiAlias = true
            typeface = this@SuffixEditText.typeface
        }
    }
    private val bounds = Rect()

    // Stays false while the super constructor runs, before the paint can be used
    private var applyTypeface = true

    init {
        // Gives the suffix the same text size as the edit text, and creates the lazy paint here.
        paint.value.textSize = textSize

        attrs.let {
            context.obtainStyledAttributes(attrs, R.styleable.SuffixEditText).apply {
                suffix = getString(R.styleable.SuffixEditText_suffix)
            }.recycle()
        }
    }

    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
        if (applyTypeface) {
            paint.value.typeface = tf
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        getLineBounds(0, bounds)

        super.onDraw(canvas)

        val suffix = suffix
        if (suffix != null) {
            val editTextText = text.toString() // The EditText's current text
            // Calculate the position to start the suffix. Left padding + the width of the current text
            val editTextX: Float =
                if (editTextText.isNotEmpty()) {
                    // Measured with the suffix paint. Example: paddingLeft 16 and text width 40
                    // put the suffix at x = 56.
                    paddingLeft + paint.value.measureText(editTextText)
                } else paddingLeft.toFloat()

            canvas.drawText(suffix, editTextX, (bounds.bottom - paint.value.descent()), paint.value)
        }
    }
}
