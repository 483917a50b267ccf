package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The view that shows the bank's alerts on a screen; its [Listener] is told of each alert shown. */
open class AlertView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onAlert(p0: Alert.Data)
    }
}
