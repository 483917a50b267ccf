/*
 * Lays out and paints a chart on a canvas, one pass per draw call. Setup replaces the default left
 * Y-axis and X-axis renderers with the two nested classes, which share the left-axis transformer.
 * Each draw first lets the axis renderers compute their ranges, then paints in a fixed order:
 * background, axis lines, grid, limit lines meant to sit behind the data, the data and its
 * highlights, front limit lines, labels, values, legend, description and markers. Anything painted
 * later covers what was painted earlier.
 */
package app

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

class AxisChart : AxisChartBase {
    /**
     * Set once on the first draw that has data, so onFirstDraw runs a single time.
     */
    private var initialized = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The custom renderers need the bounds and axes that the base initialize call prepares, so
     * super runs first.
     */
    override fun initialize() {
        super.initialize()
        setRendererLeftYAxis(
            LeftYAxisRenderer(getViewPortBounds(), getLeftYAxis(), leftAxisTransformer)
        )
        setXAxisRenderer(
            XAxisValueRenderer(getViewPortBounds(), getHorizontalAxis(), leftAxisTransformer)
        )

    }


    override fun onDraw(canvas: Canvas) {
        // Nothing is painted at all, not even the background, until chart data exists.
        if (chartData == null) return

        if (!initialized) {
            onFirstDraw()
            initialized = true
        }


        canvas.clipRect(0, 0, width, height)

        drawBackground(canvas)

        // Auto-scaling runs before the axes compute their ranges, so the ranges reflect the scaled
        // values.
        if (autoScaleEnabled) autoScale()


        if (leftAxis.enabled) leftAxisRenderer.computeAxis(
            leftAxis.axisMinimum,
            leftAxis.axisMaximum,
            leftAxis.inverted
        )
        if (rightAxis.enabled) rightAxisRenderer.computeAxis(
            rightAxis.axisMinimum,
            rightAxis.axisMaximum,
            rightAxis.inverted
        )
        if (xAxis.enabled) horizontalAxisRenderer.computeAxis(xAxis.axisMinimum, xAxis.axisMaximum, false)


        // Paint order sets the layering: the axis lines and grid go down first, and the data is
        // drawn over them.
        horizontalAxisRenderer.renderXAxisLine(canvas)
        leftAxisRenderer.renderAxisLine(canvas)
        rightAxisRenderer.renderAxisLine(canvas)


        horizontalAxisRenderer.renderXGridLines(canvas)
        leftAxisRenderer.drawAxisLine(canvas)
        rightAxisRenderer.drawAxisLine(canvas)


        // Limit lines flagged limitLinesBehindData are drawn here, before the data; the rest are
        // drawn after the extras further down.
        if (xAxis.enabled && xAxis.limitLinesBehindData) horizontalAxisRenderer.renderXLimitLines(canvas)
        if (leftAxis.enabled && leftAxis.limitLinesBehindData) leftAxisRenderer.renderLimitLines(
            canvas
        )
        if (rightAxis.enabled && rightAxis.limitLinesBehindData) rightAxisRenderer.renderLimitLines(
            canvas
        )

        dataRenderer.drawData(canvas)

        if (valuesToHighlight()) {
            dataRenderer.drawHighlighted(canvas, highlightedIndices)
        }

        dataRenderer.drawExtras(canvas)

        if (xAxis.enabled && !xAxis.limitLinesBehindData) horizontalAxisRenderer.renderXLimitLines(canvas)
        if (leftAxis.enabled && !leftAxis.limitLinesBehindData) leftAxisRenderer.renderLimitLines(
            canvas
        )
        if (rightAxis.enabled && !rightAxis.limitLinesBehindData) rightAxisRenderer.renderLimitLines(
            canvas
        )

        horizontalAxisRenderer.renderXAxisLabels(canvas)
        leftAxisRenderer.drawAxisLabels(canvas)
        rightAxisRenderer.drawAxisLabels(canvas)


        dataRenderer.drawValues(canvas)
        legendRenderer.renderLegend(canvas)

        drawDescription(canvas)

        drawMarkers()

    }

    /**
     * Paints the left Y-axis labels, horizontal grid lines and zero line, all starting from the
     * axis's fixed position.
     */
    class LeftYAxisRenderer(
        transformer: ViewPortBounds,
        config: ChartYAxis,
        validator: ValueTransformer
    ) : YAxisRendererBase(transformer, config, validator) {

        override fun drawAxisLabels(canvas: Canvas) {

            if (yAxis.enabled && yAxis.labelsEnabled
            ) {

                val positions: FloatArray = getTransformedPositions()

                labelPaint.textAlign = Paint.Align.LEFT
                labelPaint.typeface = yAxis.typeface
                labelPaint.textSize = yAxis.getTextSize()
                labelPaint.color = yAxis.textColor

                // The gap is based on the height of "A". For example, a 25px glyph height with a
                // label offset of 0 gives 10px.
                val xOffset: Float =
                    ChartUtils.measureTextHeight(
                        labelPaint,
                        "A"
                    ) / 2.5f + yAxis.getLabelYOffset()

                drawYLabels(
                    canvas, yAxis.getFixedPosition(), positions,
                    xOffset
                )


            }
        }


        override fun drawAxisLine(canvas: Canvas) {
            if (!yAxis.enabled) return

            if (yAxis.gridLinesEnabled) {


                // Positions come as interleaved x,y pairs, and only the odd (y) slots are used to
                // place lines.
                val positions: FloatArray = getTransformedPositions()

                gridPaint.color = yAxis.gridColor
                gridPaint.strokeWidth = yAxis.gridLineWidth
                gridPaint.pathEffect = yAxis.gridDashEffect

                val gridClippingRect: Path = gridLinePath
                // The shared path is cleared before and after each line, so each drawPath call
                // strokes exactly one segment.
                gridClippingRect.reset()


                var i = 0
                while (i < positions.size) {

                    canvas.drawPath(buildLinePath(gridClippingRect, i, positions), gridPaint)
                    gridClippingRect.reset()

                    i += 2
                }
            }

            if (yAxis.zeroLineEnabled) drawZeroLine(
                canvas
            )

        }

        /**
         * Builds a horizontal segment at pixel y fs[i + 1], running from the axis's fixed position
         * to the right edge of the content.
         */
        override fun buildLinePath(path: Path, i: Int, fs: FloatArray): Path {

            path.moveTo(yAxis.getFixedPosition(), fs[i + 1])
            path.lineTo(viewPortBounds.contentRight, fs[i + 1])


            return path
        }


        override fun drawZeroLine(canvas: Canvas) {
            // Converts the value 0 to pixels, and only its y is used, as the height of the zero
            // line.
            val mZeroLineClippingRect = valueTransformer.valueToPixel(
                0f,
                0f
            )


            zeroLinePaint.color = yAxis.zeroLineColor
            zeroLinePaint.strokeWidth = yAxis.zeroLineWidth

            val zeroLineClippingRect: Path = zeroLinePath
            zeroLineClippingRect.reset()
            zeroLineClippingRect.moveTo(
                yAxis.getFixedPosition(),
                mZeroLineClippingRect.y.toFloat()
            )
            zeroLineClippingRect.lineTo(viewPortBounds.contentRight, mZeroLineClippingRect.y.toFloat())
            canvas.drawPath(zeroLineClippingRect, zeroLinePaint)
        }

    }


    class XAxisValueRenderer(
        transformer: ViewPortBounds, validator: ChartXAxis,
        subValidator: ValueTransformer
    ) : XAxisRendererBase(transformer, validator, subValidator) {

        /**
         * Uses the visible range instead of x and y whenever the content is wider than 10px and
         * the chart is zoomed in or has a minimum scale above 1.
         */
        override fun computeAxis(x: Float, y: Float, inverted: Boolean) {

            var ypos = y
            var xpos = x

            if (viewPortBounds.contentRect.width() > 10.0f) {
                val bounds = viewPortBounds
                val scaleX = bounds.scaleX
                val minScaleX = bounds.minScaleX
                // Not fully zoomed out: take the range from the visible content edges
                if (scaleX > minScaleX || minScaleX > 1.0f) {
                    // The pixel points at the left and right content edges are mapped back to
                    // chart values, which gives the first and last visible x.
                    val p1 = valueTransformer.pixelsToValue(
                        viewPortBounds.contentRect.left,
                        viewPortBounds.contentRect.top
                    )
                    val p2 = valueTransformer.pixelsToValue(
                        viewPortBounds.contentRight,
                        viewPortBounds.contentRect.top
                    )
                    // When inverted, the ends are swapped, so xpos takes the right-edge value.
                    if (inverted) {
                        xpos = p2.x.toFloat()
                        ypos = p1.x.toFloat()
                    } else {
                        xpos = p1.x.toFloat()
                        ypos = p2.x.toFloat()
                    }
                    // Both points go back to the pool after their x values have been copied out.
                    ChartPoint.recycle(p1)
                    ChartPoint.recycle(p2)
                }
            }
            computeAxisValues(xpos, ypos)
        }

        override fun drawValues(canvas: Canvas, baseValue: Float, mapper: AnchorPoint) {
            // The label rotation angle is passed on to drawLabel as textOffset.
            val textOffset: Float = xAxis.labelRotationAngle

            val inverted: Boolean = (xAxis.centerAxisLabels &&
                    xAxis.entryCount > 0)

            // Each entry takes two slots, x then y. For example, 3 entries give an array of 6, and
            // the y slots stay 0.
            val count = xAxis.entryCount shl 1

            val positions = FloatArray(count)

            var i = 0
            while (i < positions.size) {
                if (inverted) positions[i] = xAxis.centeredEntries[i / 2]
                else positions[i] = xAxis.entries[i / 2]

                i += 2
            }

            // The pixel x values are read back from positions after this call.
            valueTransformer.valuesToPixels(positions)

            i = 0
            while (i < positions.size) {
                val x = positions[i]
                // The label text is always formatted from entries, even when the position came
                // from centeredEntries.
                val y =
                    xAxis.getValueFormatter().getFormattedValue(xAxis.entries[i / 2])

                drawLabel(canvas, y, x, baseValue, mapper, textOffset)

                i += 2
            }

        }

    }

}
