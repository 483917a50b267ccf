/*
 * Shows a web page inside a WebView, configured from an arguments bundle that the Factory's invoke
 * builds. initViews binds the view model, shows an optional action link, sets up the WebView,
 * loads the URL and sends load progress to viewModel.progress. BrowserWebViewClient offers each
 * navigation to matching deep-link handlers, sends tel: and mailto: links to an intent, and loads
 * every other URL in the same WebView. Page start and finish toggle the loading views and the back
 * and forward buttons, and handleEvent turns view model commands into closing or moving through
 * WebView history.
 */
package app

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrowserFragment : BaseFragment<WebBrowserBinding>() {
    override val layoutId: Int = R.layout.web_browser
    /**
     * Lazy because arguments are attached after construction, and it stays null when no page name
     * was passed.
     */
    override val primaryText: String? by lazy { arguments?.getString(PAGE_NAME) }
    override val secondaryText: String = stringsProvider.text
    override val viewModel: BrowserViewModel by viewModel()
    override val toolbarEnabled: Boolean = false

    /**
     * Null when no handlers were supplied, and then shouldOverrideUrlLoading skips matching
     * entirely.
     */
    private val deepLinkHandlers: ArrayList<DeepLinkHandler>? by lazy { arguments?.getParcelableArrayList<DeepLinkHandler>(DEEP_LINK_HANDLERS) }

    override fun initViews(savedInstanceState: Bundle?) {
        val url = arguments?.getString(KEY_INFO_URL)
        // Without a URL all setup is skipped, so the binding stays unbound and nothing is loaded.
        if (url != null) {
            binding.setViewModel(viewModel)
            binding.setLifecycleOwner(viewLifecycleOwner)
            arguments?.let {
                val actionsTemplate = it.getParcelable<ClickAction>(CLICK_ACTION)
                if (actionsTemplate != null) {
                    binding.actionLink.visibility = View.VISIBLE
                    binding.actionLink.text = actionsTemplate.label
                    // The host activity must implement ClickActionDispatcher, or this cast throws
                    // when the link is clicked.
                    binding.actionLink.setOnClickListener {
                        (activity as ClickActionDispatcher).dispatchClick(actionsTemplate)
                    }
                }
            }

            // Both buttons start disabled until onPageStarted reads the WebView history.
            binding.backButton.isEnabled = false
            binding.forwardButton.isEnabled = false
            with(binding.webView) {
                WebViewUtils.prepare(this)
                with(settings) {
                    builtInZoomControls = true
                    displayZoomControls = false
                    // A missing flag falls back to false.
                    javaScriptEnabled = arguments?.getBoolean(ALLOW_JAVASCRIPT) ?: false
                }
                loadUrl(url)
                webViewClient = BrowserWebViewClient()
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        // newProgress runs from 0 to 100.
                        viewModel.progress.value = newProgress
                    }
                }
            }
        }
    }

    override fun handleEvent(command: BrowserCommand) {
        when {
            // Pops this fragment, and also finishes the host when it is a HostActivity.
            command is BrowserCommand.Close -> {
                activity?.supportFragmentManager?.popBackStack()
                (activity as? HostActivity)?.finish()
            }
            command == BrowserViewModel.NavCommand.GoForward -> {
                // The canGo checks make presses at either end of the history do nothing.
                if (binding.webView.canGoForward()) {
                    binding.webView.goForward()
                }
            }
            command == BrowserViewModel.NavCommand.GoBack -> {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                }
            }
            else -> super.handleEvent(command)
        }
    }

    inner class BrowserWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // A matching deep link handler receives the URL; unless it passes through, the navigation is consumed
            deepLinkHandlers?.find { url.matches(it.urlPattern.toRegex()) }?.let {
                val action = it.action
                // The handler's action is changed in place. For example, with queryKey "link" a
                // ParamsClickAction gains the URL under "link", and a UrlClickAction has its url
                // replaced.
                when (action) {
                    is ParamsClickAction -> it.queryKey?.let { key ->
                        action.params = action.params?.withParam(key, url)
                    }
                    is UrlClickAction -> action.url = url
                }
                (activity as? LinkHandler)?.handleAction(action)
                // A passThrough handler lets the URL continue to the normal handling below.
                if (!it.passThrough) return true
            }

            // Returning true on both branches means the WebView never runs its own default load
            // for this URL.
            if (url.startsWith("tel:") || url.startsWith("mailto:")) {
                view.context?.let { ctx ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    ctx.startIntentSafely(intent)
                }
            } else {
                view.loadUrl(url)
            }
            return true
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressBar.visibility = View.VISIBLE
            binding.loadingIndicator.visibility = View.VISIBLE
            // Re-read at every page start, so the buttons follow the current history.
            binding.backButton.isEnabled = view.canGoBack()
            binding.forwardButton.isEnabled = view.canGoForward()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.loadingIndicator.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }
    }

    companion object Factory {
        private const val KEY_INFO_URL = "KEY_INFO_URL"
        private const val PAGE_NAME = "PAGE_NAME"
        private const val CLICK_ACTION = "CLICK_ACTION"
        private const val ALLOW_JAVASCRIPT = "ALLOW_JAVASCRIPT"
        private const val DEEP_LINK_HANDLERS = "DEEP_LINK_HANDLERS"

        /**
         * Lets callers write BrowserFragment(url, ...), and the handler list is copied into an
         * ArrayList so the bundle can store it.
         */
        operator fun invoke(
            url: String,
            pageName: String? = null,
            template: ClickAction? = null,
            allowJavascript: Boolean = false,
            deepLinkHandlers: List<DeepLinkHandler>? = null
        ) = BrowserFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_INFO_URL, url)
                putString(PAGE_NAME, pageName)
                putParcelable(CLICK_ACTION, template)
                putBoolean(ALLOW_JAVASCRIPT, allowJavascript)
                putParcelableArrayList(DEEP_LINK_HANDLERS, deepLinkHandlers?.toArrayList())
            }
        }
    }
}
