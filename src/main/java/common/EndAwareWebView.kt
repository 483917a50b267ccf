package common

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** A web view that tells its listener when it is scrolled to the end of its content. */
class EndAwareWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    interface OnWebViewEndReachedListener {
        fun onWebViewEndReached()
    }

    private var listener: OnWebViewEndReachedListener? = null

    fun setOnWebViewEndReachedListener(listener: OnWebViewEndReachedListener?) {
        this.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        @Suppress("DEPRECATION")
        val contentBottom = (contentHeight * scale).toInt()
        if (t > oldt && t + height >= contentBottom) {
            listener?.onWebViewEndReached()
        }
    }
}
