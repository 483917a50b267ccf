/*
 * Checks which segment of a stacked bar a touch highlights, for both the horizontal and the
 * vertical bar finders. The chart's one data set holds a single bar at x 0 with segments 10, 20
 * and 30. SameNumbers makes touch points and values the same numbers, so each coordinate reads
 * directly as a value.
 */
package app

import common.ChartEntry
import common.ChartYAxis.AxisDependency
import common.DoublePoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HorizontalBarHighlightFinderTest {

    /** Values and pixels are the same numbers. */
    private object SameNumbers : ValueTransformer {
        override fun getValuesByTouchPoint(x: Float, y: Float, out: DoublePoint) {
            out.x = x.toDouble()
            out.y = y.toDouble()
        }

        override fun getPixelForValues(x: Float, y: Float): DoublePoint = DoublePoint.obtain(x.toDouble(), y.toDouble())
    }

    /**
     * A stacked series of just one bar, with no labels, borders or shadow colours.
     */
    private class StackedSeries(val bar: BarValue) : BarSeries {
        override fun getStackLabels(): Array<String> = emptyArray()
        override fun getBarBorderWidth() = 0f
        override fun isStacked() = true
        override fun getBarShadowColor() = 0
        override fun getBarBorderColor() = 0
        override fun getHighlightAlpha() = 0
        override fun getStackSize() = bar.yValues.size
        /**
         * Finds the bar only at its own x, so a touch at any other x gets no entry.
         */
        override fun getEntryForXValue(xValue: Float, closestToY: Float) = bar.takeIf { it.x == xValue }
        override fun isHighlightEnabled() = true
        override fun getEntriesForXValue(xValue: Float): List<BarValue> = listOfNotNull(bar.takeIf { it.x == xValue })
        /**
         * Returns the bar for any x and rounding, since both tests touch only x 0.
         */
        override fun findEntryForXValue(xValue: Float, closestToY: Float, rounding: EntrySet.Rounding): ChartEntry = bar
        override fun getAxisSide() = AxisDependency.LEFT
    }

    private fun chartOf(bar: BarValue): BarChartProvider {
        val model = BarChartModel().also { it.dataSets = listOf(StackedSeries(bar)) }
        return object : BarChartProvider {
            override fun getTransformer(side: AxisDependency) = SameNumbers
            override fun getMaxHighlightDistance() = 500f
            override fun getChartModel() = model
            override fun getBarChartModel() = model
            override fun isDrawValueAboveBarEnabled() = false
            override fun isDrawBarShadowEnabled() = false
        }
    }

    @Test
    fun touchingTheMiddleSegmentOfAStackedBarHighlightsThatSegment() {
        val finder = HorizontalBarHighlightFinder(chartOf(BarValue(0f, floatArrayOf(10f, 20f, 30f))))

        // The finder swaps the touch's coordinates: (0, 25) is the bar at 0 and the value 25, in the
        // second segment (10, 30].
        val highlight = finder.getHighlight(0f, 25f)

        assertEquals(1, highlight.stackIndex)
        // Stacked, the segments span 0 to 10, 10 to 30 and 30 to 60. The highlight's pixel is the
        // top of the chosen segment, 30, read through SameNumbers on x because the bars lie
        // horizontally.
        assertEquals(30f, highlight.xPx)
    }

    @Test
    fun touchingTheMiddleSegmentOfAVerticalStackedBarHighlightsThatSegment() {
        // The vertical finder reads the touch as given, bar 0 and value 25, and picks the same
        // segment.
        val highlight = BarHighlightFinder(chartOf(BarValue(0f, floatArrayOf(10f, 20f, 30f)))).getHighlight(0f, 25f)

        assertEquals(1, highlight.stackIndex)
        // The same segment top, 30, lands on y here, since the bars stand upright.
        assertEquals(30f, highlight.yPx)
    }
}
