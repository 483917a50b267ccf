package o

import android.webkit.WebView

/** Prepares a web view for the pages the app shows in it. */
object WebViewSetup {
    /** The pages run their scripts and keep their DOM storage. */
    @JvmStatic
    fun setUpWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }
}
