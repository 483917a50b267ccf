package app

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil
import kotlin.math.max

/**
 * Shrinks the view of a multi-line text to the width of its widest line.
 * Right-aligned and centered texts are shifted while drawing so that they keep
 * their position inside the shrunk view.
 */
class ShiftedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Horizontal offset of the drawing in progress, null when nothing is drawn shifted
    private var shift: Int? = null

    /**
     * Measures twice. The second pass runs only for two or more lines, and only when the current
     * width is below the first measurement.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val layout = layout
        if (layout?.lineCount != null && layout.lineCount >= 2) {
            if (width < measuredWidth) {
                // Get the width of the widest line in the layout
                val maxTextWidth = ceil(maxLineWidth(layout).toDouble()).toInt()
                // Measure the view again, shrunk by the space the widest line leaves unused
                val newWidth = measuredWidth - (layout.width - maxTextWidth)
                // Keeps the caller's width mode and the height spec; only the width size changes.
                super.onMeasure(View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.getMode(widthMeasureSpec)), heightMeasureSpec)
            }
        }
    }


    /*
     * Return the width of the widest line of the layout measured in pixels.
     *
     * @param layout the layout
     * @return the width of the widest line in pixels
     */
    private fun maxLineWidth(layout: Layout): Float {
        // A layout with no lines yields 0.
        var maxWidth = 0.0f
        for (lineIndex in 0 until layout.lineCount) {
            maxWidth = max(maxWidth, layout.getLineWidth(lineIndex))
        }
        return maxWidth
    }


    /**
     * Draws right-aligned or centered text shifted by the space the widest line leaves unused.
     *
     * @param canvas the canvas to draw on
     */
    override fun onDraw(canvas: Canvas) {
        val layout = layout
        if (layout != null && layout.lineCount >= 2) {

            // Get the alignment shared by all lines, or MIXED if the lines differ
            val lineTextAlignemts = IntRange(0, layout.lineCount - 1)
                .mapNotNull { lineIndex ->
                    if (lineIndex >= 0 && lineIndex < layout.lineCount) {
                        // Resolve the paragraph alignment with the paragraph's text direction
                        val isLeftToRight = layout.getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT
                        val paragraphAlignment = layout.getParagraphAlignment(lineIndex)
                        when {
                            // Compared by name because ALIGN_RIGHT and ALIGN_LEFT are not public
                            // Layout.Alignment constants.
                            paragraphAlignment.name == "ALIGN_RIGHT" -> o.TextAlignment.RIGHT
                            paragraphAlignment.name == "ALIGN_LEFT" -> o.TextAlignment.LEFT
                            paragraphAlignment == Layout.Alignment.ALIGN_CENTER -> o.TextAlignment.CENTER
                            // ALIGN_NORMAL and ALIGN_OPPOSITE depend on direction: left and right
                            // in left-to-right text, mirrored otherwise. ALIGN_OPPOSITE in
                            // right-to-left text falls to LEFT.
                            isLeftToRight && paragraphAlignment == Layout.Alignment.ALIGN_NORMAL -> o.TextAlignment.LEFT
                            isLeftToRight && paragraphAlignment == Layout.Alignment.ALIGN_OPPOSITE -> o.TextAlignment.RIGHT
                            paragraphAlignment == Layout.Alignment.ALIGN_NORMAL -> o.TextAlignment.RIGHT
                            else -> o.TextAlignment.LEFT
                        }
                    } else {
                        null
                    }
                }
                .distinct()
            val alignment = when {
                // No lines resolved means left alignment, which draws unshifted.
                lineTextAlignemts.count() == 0 -> o.TextAlignment.LEFT
                lineTextAlignemts.count() <= 1 -> lineTextAlignemts.first()
                else -> o.TextAlignment.MIXED
            }


            // Lines with different alignments cannot be shifted together
            if (alignment == o.TextAlignment.MIXED) {
                super.onDraw(canvas)
                return
            }

            // Calculate the needed offset and draw the text without exceeding the view's width
            val layoutWidth = layout.width
            val maxTextWidth = ceil(maxLineWidth(layout).toDouble()).toInt()
            // No unused space means nothing to shift.
            if (layoutWidth == maxTextWidth) {
                super.onDraw(canvas)
                return
            }
            when (alignment) {
                o.TextAlignment.RIGHT -> drawShifted(
                    canvas, -(layoutWidth - maxTextWidth),
                    onDraw = { super.onDraw(it) }
                )
                // The division truncates toward zero, so -79 / 2 gives -39.
                o.TextAlignment.CENTER -> drawShifted(
                    canvas, -(layoutWidth - maxTextWidth) / 2,
                    onDraw = { super.onDraw(it) }
                )
                else -> super.onDraw(canvas)
            }
        } else {
            super.onDraw(canvas)
        }
    }


    /**
     * The shift field is non-null only while onDraw runs. save and restore keep the translation
     * off later drawing on the same canvas.
     */
    private fun drawShifted(canvas: Canvas, shift: Int, onDraw: (Canvas) -> Unit) {
        this.shift = shift
        canvas.save()
        canvas.translate(shift.toFloat(), 0.0f)
        onDraw(canvas)
        this.shift = null
        canvas.restore()
    }

}
