/*
 * Applies letter spacing for both measuring and drawing, so the measured width matches what is
 * drawn.
 */
package o

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class SpacingSpan(
    private var spacing: Float,
    private var textSizeSp: Int
) : MetricAffectingSpan() {
    
    override fun updateDrawState(paint: TextPaint) {
        applySpacing(paint)
    }
    
    override fun updateMeasureState(paint: TextPaint) {
        applySpacing(paint)
    }
    
    private fun applySpacing(paint: TextPaint) {
        // Only paint without spacing gets it; spacing 2 at textSizeSp 20 gives 0.1, while -1 uses
        // spacing unchanged.
        if (paint.letterSpacing == 0f && spacing > 0f) {
            paint.letterSpacing = if (textSizeSp == -1) {
                spacing
            } else {
                spacing / textSizeSp
            }
        }
    }
}
