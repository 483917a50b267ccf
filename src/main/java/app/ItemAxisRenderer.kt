/*
 * Draws x-axis labels and vertical grid lines at the positions of a supplied list of marks rather
 * than at evenly spaced axis entries. setItems stores the marks and converts their x values to
 * pixels in a shared coordinates array. drawLabels reads those cached pixels, skips any outside
 * the viewport and nudges edge labels inward. drawGuides maps the values again before drawing one
 * grid line per mark. Both draw methods do nothing until setItems has run.
 */
package app

import android.graphics.Canvas
import android.graphics.PointF
import common.ChartXAxisRenderer as ChartAxisPainter
import common.ChartXAxis as AxisConfig
import common.ChartUtils as TextSizes
import o.ViewTransformer as CoordinateMapper
import common.ViewPortHandler as ChartConfig
import model.ChartAxisMark as AxisLabel

class ItemAxisRenderer(
    config: ChartConfig,
    axisConfig: AxisConfig,
    coordinateMapper: CoordinateMapper
) :
    ChartAxisPainter(config, axisConfig, coordinateMapper) {

    private var items: List<AxisLabel> = ArrayList()
    private lateinit var coordinates: FloatArray

    fun setItems(values: List<AxisLabel>) {
        // Set the new list of items
        items = values
        // Even slots hold each item's x value, odd slots stay 0
        coordinates = FloatArray(items.size shl 1)
        for (i in 0 until coordinates.size step 2) {
            coordinates[i] = items[i shr 1].xValue.toFloat()
        }
        // The mapping happens in place, so after this call the even slots hold pixel x positions,
        // not data values.
        mapper.mapPointsForward(coordinates)
    }

    override fun drawLabels(canvas: Canvas, textTop: Float, textPaint: PointF) {
        val baseline = axis.labelRotation

        if (::coordinates.isInitialized) {
            for (i in coordinates.indices step 2) {
                var xCoordinates = coordinates[i]
                if (!viewPort.containsX(xCoordinates)) {
                    continue
                }
                // Item whose x value produced this coordinate
                val item = items[i shr 1]
                // Shift edge labels so they stay inside the chart
                if (axis.avoidFirstLastClipping) {
                    // A mark at value 0 is moved right by half its text width, for example 20px
                    // for a 40px label.
                    if (item.xValue == 0) {
                        xCoordinates += TextSizes.measureWidth(labelPaint, item.text) / 2f
                    } else {
                        val text = item.text
                        val labelWidth = TextSizes.measureWidth(labelPaint, text)
                        // For example, x 950 with a 60px label in a 1000px chart gives 1010, which
                        // is over the width, so x becomes 920.
                        if (xCoordinates + labelWidth > viewPort.chartWidth) {
                            xCoordinates -= labelWidth / 2f
                        }
                    }
                }
                drawLabel(
                    canvas,
                    item.text,
                    xCoordinates,
                    textTop,
                    textPaint,
                    baseline
                )
            }
        }
    }

    override fun drawGuides(canvas: Canvas) {
        if (!axis.drawGridLines || !axis.enabled || !::coordinates.isInitialized) {
            return
        }
        // Saving and restoring around the clip keeps the grid clip from affecting later drawing on
        // the same canvas.
        val saveCount = canvas.save()
        canvas.clipRect(gridClipRect())
        if (gridLineBuffer.size != axis.entryCount shl 1) {
            gridLineBuffer =
                FloatArray(axis.entryCount shl 1)
        }

        // The positions are rebuilt from the marks' values and re-mapped on each call, which also
        // overwrites the cache that drawLabels reads.
        for (i in coordinates.indices) {
            val item = items[i shr 1]
            coordinates[i] = item.xValue.toFloat()
        }
        mapper.mapPointsForward(coordinates)
        prepareGridPaint()
        with(gridLinePath) {
            reset()
            for (i in coordinates.indices step 2) {
                drawGridLine(canvas, coordinates[i], coordinates[i + 1], this)
            }
        }
        canvas.restoreToCount(saveCount)
    }
}
