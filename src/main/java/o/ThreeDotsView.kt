package o

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/** A row's three-dots button: shown or hidden by the row, its click goes to the row's callback. */
class ThreeDotsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val button = TextView(context).apply {
        text = "\u22EE"
        gravity = Gravity.CENTER
        isClickable = true
    }

    init {
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setThreeDotsCallback(callback: () -> Unit) {
        button.setOnClickListener { callback() }
    }

    fun setThreeDotsButtonVisibility(visible: Boolean) {
        button.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
