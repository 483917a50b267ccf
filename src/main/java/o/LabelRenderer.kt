/*
 * Axis renderer that draws labels at precomputed y positions, skipping the first label and, unless
 * the axis is inverted, the last one.
 */
package o

import android.graphics.Canvas

class LabelRenderer(viewport: Viewport, transformer: Transformer, axis: AxisConfig)
    : BaseAxisRenderer(viewport, transformer, axis) {

    public override fun drawLabels(canvas: Canvas?, x: Float, labelsPoints: FloatArray, yOffset: Float) {
        val start = 1
        val end = if (axisData.isInverted) axisData.labelCount else axisData.labelCount - 1
        (start until end).forEach { i ->
            val label = if (i >= 0 && i < axisData.labels.size) {
                axisData.formatter().format(axisData.labels[i])
            } else {
                ""
            }
            val elementHeight = PaintUtils.measureTextHeight(labelPaint, label) / 2f
            // labelsPoints holds x,y pairs, so label i's y value is at index 2i+1; a label is
            // drawn only if its half-height extent stays between 0 and viewport.bottom.
            val y = labelsPoints[1 + (i shl 1)] + yOffset
            if (y - elementHeight > 0
                && y + elementHeight <= viewport.bottom
            ) {
                canvas?.drawText(label, x, labelsPoints[1 + (i shl 1)] + yOffset, labelPaint)
            }
        }
    }
}
