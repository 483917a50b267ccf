/*
 * Shrinks a TextView's font until the text fits on one line by scaling the size in proportion to
 * how far the measured text overflows the view's width. A width of 0, meaning the view has no size
 * yet, makes the run do nothing.
 */
package o

import android.graphics.Rect
import android.util.TypedValue
import android.widget.TextView

public class TextShrinkRunnable constructor(private val textView: TextView, private val text: String): Runnable {
    private val scale = 0.98f

    override fun run() {
        val rect = Rect()
        textView.paint.getTextBounds(text, 0, text.length, rect)
        val textWidth = rect.width()
        val viewWidth = textView.width

        if (viewWidth != 0 && textWidth >= viewWidth) {
            textView.text = text
            val textSize = textView.textSize
            // Example: view 200px wide, text 250px wide at 40px gives 200 / 250 × 40 × 0.98 =
            // 31.36px; the 0.98 leaves a small margin below an exact fit.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewWidth / textWidth.toFloat() * textSize * scale)
        }
    }
}
