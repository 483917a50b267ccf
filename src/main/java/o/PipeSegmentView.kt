package o

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ChartPipeData

/** One section of the horizontal pipe chart: its labels and extra text, in the section's colour. */
class PipeSegmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    var segment: ChartPipeData? = null
        set(value) {
            field = value
            text = value?.let { listOfNotNull(it.leftRef?.text, it.extra, it.rightRef?.text).joinToString(" ") } ?: ""
        }
}
