/*
 * Draws a bar data set as bars with rounded top corners, optionally filled with a vertical
 * gradient. The reused bar buffer gets the animation phases, axis inversion and bar width, is
 * filled from the data set, and is then mapped from values to pixels by the axis transformer. Each
 * bar then takes four buffer floats (left, top, right, bottom) and is painted in order until one
 * starts beyond the viewport.
 */
package app

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import common.BarDataProvider as BarDataSource
import common.ChartAnimator as ChartAnimation
import common.ChartBarRenderer
import common.ChartDataSet as BarSeries
import common.ChartDataSet as GradientBarSeries
import common.ChartUtils
import common.ViewPortHandler as ChartViewport

class GradientBarRenderer(
    dataProvider: BarDataSource,
    animator: ChartAnimation,
    viewPortHandler: ChartViewport,
) : ChartBarRenderer(dataProvider, animator, viewPortHandler) {

    override fun draw(c: Canvas, dataSet: BarSeries, index: Int) {
        val data = dataSet as GradientBarSeries
        val trans = dataProvider.transformerFor(data.axisDependency)
        borderPaint.setColor(data.borderColor)
        borderPaint.setStrokeWidth(ChartUtils.convertDpToPixel(data.borderWidth))
        val phaseX = animator.phaseX
        val phaseY = animator.phaseY
        // The buffer for this data set index is reused, so phases, inversion and width are set
        // before addShape refills it.
        val cosAlpha = barBuffers[index]
        cosAlpha.setScale(phaseX, phaseY)
        cosAlpha.setFilled(dataProvider.isAxisInverted(data.axisDependency))
        cosAlpha.setWidth(dataProvider.barData().barWidth)
        cosAlpha.addShape(data)
        trans.mapPointsForward(cosAlpha.values)
        // Bar k occupies values[4k] to values[4k+3], so i / 4 is the entry index used to look up
        // colours.
        for (i in cosAlpha.values.indices step 4) {
            val leftEdge = cosAlpha.values[i] * 100 / 100
            // Bars lie left to right, so the rest start past the right edge of the content
            if (viewport.contentRight < leftEdge - 1f) {
                return
            }
            val iColor = data.colorAt(i / 4)
            // With a start colour, the shader runs from the bar's top to its bottom, from that
            // colour to the bar colour; without one the shader is cleared, so a gradient left by
            // an earlier bar does not carry over.
            data.gradientStartColorAt(i / 4)?.let {
                renderPaint.setShader(
                    LinearGradient(
                        0f,
                        cosAlpha.values[i + 1],
                        0f,
                        cosAlpha.values[i + 3],
                        it.toInt(),
                        iColor,
                        Shader.TileMode.CLAMP
                    )
                )
            } ?: run {
                renderPaint.setShader(null)
                renderPaint.setColor(iColor)
            }
            val left = cosAlpha.values[i]
            val top = cosAlpha.values[i + 1]
            val right = cosAlpha.values[i + 2]
            val bottom = cosAlpha.values[i + 3]
            val path = Path()
            // The radius is half the bar width, so a bar from 10 to 30 pixels gets radius 10 and a
            // fully rounded top, while the bottom corners stay square.
            val rad = (right - left) / 2
            val topLeft = rad
            val topRight = rad
            val bottomRight = 0.0f
            val bottomLeft = 0.0f
            path.addRoundRect(
                RectF(left, top, right, bottom), floatArrayOf(
                    topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft
                ), Path.Direction.CW
            )
            c.drawPath(path, renderPaint)
        }
    }
}
