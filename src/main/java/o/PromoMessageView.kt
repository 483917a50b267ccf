package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The promo message of o.PromoMessageStateBinding: it holds its message, and a click on it runs [onActionClick]. */
class PromoMessageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var messageData: MessageData? = null

    var onActionClick: (() -> Unit)? = null

    init {
        setOnClickListener { onActionClick?.invoke() }
    }
}
