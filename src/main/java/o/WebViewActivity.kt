/*
 * Shows one page in a web view built in code. The intent's extras set the title, whether the
 * action bar shows, and the url; createIntent fills those extras.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows one web page (the url of its intent) in a web view.
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        // With no title extra, the activity keeps its default title.
        intent.getStringExtra(EXTRA_TITLE)?.let { title = it }
        // The header shows unless the extra is explicitly false. The one-argument createIntent
        // sets no flag, so its pages keep the header.
        if (!intent.getBooleanExtra(EXTRA_SHOW_HEADER, true)) {
            supportActionBar?.hide()
        }
        // Without a url extra the web view stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_SHOW_HEADER = "showHeader"
        const val EXTRA_MENU_ITEMS = "menuItems"
        const val EXTRA_MODE = "mode"

        /** A plain page at [url], with the header shown. */
        @JvmStatic
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url)

        /**
         * A null title is stored as a null extra. getStringExtra then returns null, so onCreate
         * keeps the default title.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            url: String,
            title: String?,
            showHeader: Boolean,
            menuItems: ArrayList<WebviewParameter>?,
            mode: Int
        ): Intent = Intent(context, WebViewActivity::class.java)
            .putExtra(EXTRA_URL, url)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_SHOW_HEADER, showHeader)
            .putParcelableArrayListExtra(EXTRA_MENU_ITEMS, menuItems)
            .putExtra(EXTRA_MODE, mode)
    }
}
