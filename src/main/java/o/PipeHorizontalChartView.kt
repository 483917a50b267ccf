package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.ChartPipeData

/**
 * Horizontal pipe: a grey track and, from its start, a bar as long as the data's value (a percent,
 * as the bars' percents) in its start colour.
 */
class PipeHorizontalChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var data: ChartPipeData? = null
        private set

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setData(data: ChartPipeData) {
        this.data = data
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((12 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val item = data ?: return
        val radius = height / 2f
        paint.color = Color.LTGRAY
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
        paint.color = Color.parseColor(item.startColor)
        val end = width * (item.value.toFloat() / 100f).coerceIn(0f, 1f)
        canvas.drawRoundRect(0f, 0f, end, height.toFloat(), radius, radius, paint)
    }
}
