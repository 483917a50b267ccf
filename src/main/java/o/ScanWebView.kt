/*
 * Shows web content and tells a listener once the user can no longer scroll down. The check runs
 * on every scroll change, and again when a newly loaded page first becomes visible, so content too
 * short to scroll also counts as finished. PageClient resets the loaded flag when a page starts
 * and sets it when the page commits. Setting the flag runs the end check through the observable
 * delegate. Every link is handed to an outside app through an ACTION_VIEW intent and is never
 * loaded in this view.
 */
package o

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.properties.Delegates

class ScanWebView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attributeSet, defStyleAttr) {

    interface EndReachedListener {
        fun onEndReached()
    }

    /**
     * The listener can be called many times, since each scroll change at the bottom fires it
     * again.
     */
    var onWebViewEndReachedListener: EndReachedListener? = null

    // a page that needs no scrolling reports its end as soon as it is shown
    private var isPageLoaded by Delegates.observable(false) { _, _, newValue ->
        if (newValue && isAtEnd(this)) {
            onWebViewEndReachedListener?.onEndReached()
        }
    }

    init {
        setLayerType(View.LAYER_TYPE_NONE, null)
        webViewClient = PageClient()
        WebViewSetup.setUpWebView(this)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // canScrollVertically(1) is false when no content remains below the visible area.
        if (!canScrollVertically(1)) {
            onWebViewEndReachedListener?.onEndReached()
        }
    }

    inner class PageClient : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Clearing the flag lets the next commit of a page run the end check again.
            isPageLoaded = false
        }

        // links are opened outside of this view
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
            } catch (e: ActivityNotFoundException) {
                // no installed app handles this link
            }
            // Returning true stops this WebView from loading the URL itself.
            return true
        }

        /**
         * This older String overload handles the same links on platforms that call it instead of
         * the request-based one.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // no installed app handles this link
            }
            return true
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
            // The flag is set only when it changes from false to true, so the observable fires at
            // most once per page load.
            if (!isPageLoaded) {
                isPageLoaded = true
            }
        }
    }

    companion object {

        /**
         * Uses the same no-more-content-below test as onScrollChanged.
         */
        private fun isAtEnd(mode: ScanWebView): Boolean = !mode.canScrollVertically(1)
    }
}
