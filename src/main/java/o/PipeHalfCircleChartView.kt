package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.AEChartValue
import app.ChartPipeData

/**
 * Half-circle gauge: a grey track and, over it from the left end, an arc of the data's value (a
 * percent, as the bars' percents) in its start colour; the side labels under the two ends and the
 * extra text in the middle.
 */
class PipeHalfCircleChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var data: ChartPipeData? = null
        private set
    var min: AEChartValue? = null
        private set

    private val density = resources.displayMetrics.density
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 12 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 12 * density }
    private val arcRect = RectF()

    fun setData(data: ChartPipeData, min: AEChartValue?) {
        this.data = data
        this.min = min
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        // A half circle as wide as the view, plus a text line under it.
        setMeasuredDimension(w, resolveSize((w / 2 + 24 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val item = data ?: return
        val inset = arcPaint.strokeWidth / 2
        arcRect.set(inset, inset, width - inset, width - inset)
        arcPaint.color = Color.LTGRAY
        canvas.drawArc(arcRect, 180f, 180f, false, arcPaint)
        arcPaint.color = Color.parseColor(item.startColor)
        canvas.drawArc(arcRect, 180f, 180f * (item.value.toFloat() / 100f).coerceIn(0f, 1f), false, arcPaint)
        val baseline = width / 2f + textPaint.textSize
        item.leftRef?.let { canvas.drawText(it.text, 0f, baseline, textPaint) }
        item.rightRef?.let { canvas.drawText(it.text, width - textPaint.measureText(it.text), baseline, textPaint) }
        item.extra?.let { canvas.drawText(it, (width - textPaint.measureText(it)) / 2, width / 2f - inset, textPaint) }
    }
}
