/*
 * Checks that when new data is set on a bar laid out again at the same size, the bar draws its
 * progress at the new value rather than the old one.
 */
package app

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GradientProgressBarTest {

    /**
     * Records only where each drawn line ends on x, which is where the progress stops.
     */
    private class LineEnds : Canvas() {
        val ends = mutableListOf<Float>()
        override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
            ends += stopX
        }
    }

    private fun GradientProgressBar.layOut() {
        measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(16, MeasureSpec.EXACTLY))
        layout(0, 0, 400, 16)
    }

    @Test
    fun newDataOnAViewOfTheSameSizeMovesTheProgress() {
        val bar = GradientProgressBar(RuntimeEnvironment.getApplication())
        bar.setData(ProgressData(10.0, "#00AFD0", "#48EA65"))
        bar.layOut()
        bar.setData(ProgressData(50.0, "#00AFD0", "#48EA65"))
        bar.layOut()
        val canvas = LineEnds()
        bar.draw(canvas)

        // Both line ends sit this far inside their targets: the first at the full 400 width, the
        // second at 50 % of it, 200. At density 1 they are 392 and 192.
        val half = bar.resources.displayMetrics.density * 16 / 2
        assertEquals(listOf(400 - half, 200 - half), canvas.ends)
    }
}
