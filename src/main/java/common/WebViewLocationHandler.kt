package common

import android.webkit.WebView

/** Lets the pages of a web view ask for the device's location (the prompt itself asks the user). */
class WebViewLocationHandler {

    fun attachWebView(webView: WebView) {
        webView.settings.setGeolocationEnabled(true)
    }
}
