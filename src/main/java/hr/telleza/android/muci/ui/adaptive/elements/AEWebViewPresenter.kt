/*
 * Shows one web content element inside an element fragment: onBound configures a WebView from the
 * element and loads either a remote URL or Base64-encoded HTML. The nested UrlRulesWebViewClient
 * turns matching navigations into fragment actions, and ChromeClient handles camera, location,
 * file-chooser and progress callbacks. Camera and file requests go through the activity and return
 * through onPermissionGranted and onActivityResult. The presenter joins the activity's
 * permissionListeners in onBound and leaves it in onDestroy, so results reach it only while it is
 * bound.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.KeyValuePair
import common.ActivityResultListener
import common.CachePolicy
import common.EndAwareWebView
import common.HtmlWebContent
import common.ObservableInteger
import common.ParameterizedAction
import common.PermissionRequestInfo
import common.PermissionResultListener
import common.RangeChecks
import common.UrlAction
import common.UrlRule
import common.UrlWebContent
import common.WebViewLocationHandler
import common.baseActivity
import common.startIntentSafely
import common.withParameter
import databinding.MuciItemWebViewBinding as WebViewItemBinding
import o.BaseActivity
import o.ElementFragment
import o.HighResImagesBundle1 as WebViewElement

class AEWebViewPresenter(
    parent: ElementFragment,
    bundle: WebViewElement,
    container: ViewGroup
) : AEAbstractPresenter<WebViewElement>(
    parent,
    bundle,
    container
),
    LifecycleObserver,
    EndAwareWebView.OnWebViewEndReachedListener,
    ActivityResultListener,
    PermissionResultListener {

    /**
     * Inflated with attachToParent false, so the container does not receive the view here.
     */
    internal val webViewHolder: WebViewItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.muci_item_web_view, container, false)
    /**
     * Shared by the binding, which observes it, and ChromeClient.onProgressChanged, which writes
     * it.
     */
    private var progressState = ObservableInteger()

    private val element: WebViewElement
        get() = model

    private val host: ElementFragment
        get() = fragment


    /**
     * Created on first use, which is the attachWebView call in onBound.
     */
    private val locationHandler: Lazy<WebViewLocationHandler> = lazy { WebViewLocationHandler() }
    /**
     * Set by onShowFileChooser and consumed once by onActivityResult.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    override fun binding() = webViewHolder

    override fun onBound() {
        super.onBound()

        // Registration lets camera grants requested by ChromeClient come back through
        // onPermissionGranted.
        baseActivity()?.permissionListeners?.add(this)

        val action = element.data
        when (action.mimeType) {
            "text/html" -> {
                webViewHolder.setProgress(progressState)

                val webpView = webViewHolder.webView

                webpView.setOnWebViewEndReachedListener(this)

                // Comparing with true treats a null flag as off.
                if (element.optionalFlag == true) {
                    webpView.settings.builtInZoomControls = true
                    webpView.settings.displayZoomControls = false
                }

                // JavaScript, DOM storage, autoplay and both custom clients are set only for
                // enabled elements; otherwise the WebView keeps its default clients and no URL
                // rules apply.
                if (element.enabled) {
                    webpView.settings.javaScriptEnabled = true
                    webpView.settings.domStorageEnabled = true
                    webpView.settings.mediaPlaybackRequiresUserGesture = false
                    if (CachePolicy.shouldPreferCache(webpView.context)) {
                        webpView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                    }

                    webpView.webChromeClient = ChromeClient(webpView)

                    // A null item list gives no rules, leaving only the tel: and mailto: handling.
                    webpView.webViewClient = UrlRulesWebViewClient(element.items ?: emptyList(), host)
                }

                locationHandler.value.attachWebView(webpView)

                when (val fallback = element.data) {
                    is UrlWebContent -> {
                        // An empty entry list counts as no entries, which selects the plain
                        // loadUrl path.
                        val headers = element.entries?.takeIf { it.isNotEmpty() }
                        val postData = headers?.let {
                            // Builds one setItem call per entry. For an entry with key token and
                            // description abc the script becomes
                            // localStorage.setItem("token","abc"); followed by the redirect to
                            // fallback.url. JSONObject.quote escapes both parts so they stay valid
                            // JavaScript strings.
                            val script = it.fold(initial = "") { acc, header ->
                                val key = header.key
                                val value = header.description
                                "$acc" +
                                        "localStorage.setItem(${JSONObject.quote("$key")},${JSONObject.quote("$value")});"
                            }

                            "<script type='text/javascript'>$script" +
                                    "window.location.replace(${JSONObject.quote(fallback.url)});" +
                                    "</script>"
                        }

                        if (postData != null) {
                            // Using fallback.url as the base URL gives the stub page that URL's
                            // origin, so the stored values are in that origin's localStorage when
                            // the redirect loads it.
                            webpView.loadDataWithBaseURL(fallback.url, postData, "text/html", "utf-8", null)
                        } else {
                            // Only this path sends fallback.headers as HTTP headers; a header with
                            // a null description is sent as an empty string.
                            webpView.loadUrl(
                                fallback.url,
                                fallback.headers
                                    ?.map { it.key to (it.description ?: "") }
                                    ?.toMap()
                                    ?: emptyMap()
                            )
                        }
                    }
                    is HtmlWebContent -> {
                        // Base64.decode throws IllegalArgumentException on malformed input, and
                        // nothing here catches it.
                        val html =
                            String(Base64.decode(fallback.encodedHtml, Base64.DEFAULT), Charsets.UTF_8)

                        // On SDK levels in the O to O_MR1 range, as checked by
                        // RangeChecks.isBetween, the load runs on the main thread one second later
                        // instead of right away.
                        if (RangeChecks.isBetween(Build.VERSION.SDK_INT, Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1, true, true)) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                // The asset base URL makes relative references in the HTML resolve
                                // against the app's assets.
                                webpView.loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", null, null)
                            }, 1000L)
                        } else {
                            webpView.loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", null, null)
                        }
                    }
                    else -> {
                        // Data that is neither URL nor HTML content leaves nothing to show, so the
                        // view is hidden.
                        webpView.visibility = View.GONE
                    }
                }
            }
            else -> webViewHolder.webView.visibility = View.GONE
        }
    }

    /**
     * Fires when the user reaches the end of the page and forwards the element's action, if there
     * is one, to the host fragment.
     */
    override fun onWebViewEndReached() {
        element.action?.let(host::performAction)
    }

    override fun onPermissionGranted(data: Map<String, Any?>?) {
        // Only camera requests store a PermissionRequest under this key; a location request stores
        // an Int there, so the cast gives null and nothing is granted here.
        val request = data?.get("request") as? PermissionRequest
        request?.grant(request.resources)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the add in onBound so the activity stops delivering permission results to a
        // destroyed presenter.
        baseActivity()?.permissionListeners?.remove(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CHOOSE_FILE_REQ_CODE) {
            // Passes a one-element array on RESULT_OK with data, and null otherwise. The WebView
            // expects exactly one call per chooser, so the callback is cleared afterwards.
            fileChooserCallback?.onReceiveValue(data?.data?.takeIf { resultCode == Activity.RESULT_OK }?.let { arrayOf(it) })
            fileChooserCallback = null
        }
    }

    fun handlesOwnScrolling() = true

    /** What a web view element is opened with: its items and the host that shows the close icon (o.ListPairFactory). */
    class Params(val items: List<*>, val closeIconEnabled: o.CloseIconEnabled)

    open class UrlRulesWebViewClient(private val rules: List<UrlRule>,
                                     private val enabled: ElementFragment) : WebViewClient() {
        /**
         * Only the first rule whose pattern matches the whole URL applies. Returning true cancels
         * the WebView's own load.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, s: String): Boolean {
            var overrideProceed = false

            for (rule: UrlRule in rules) {
                if (s matches Regex(rule.urlPattern)) {
                    val action = when (val value = rule.action) {
                        is ParameterizedAction -> {
                            // Adds the URL under the rule's parameter name, or starts a new list
                            // when the action has none. This changes the rule's shared action
                            // object, so the value carries over into later matches.
                            rule.parameterName?.let {
                                currentUrl ->
                                value.parameters =
                                    value.parameters?.withParameter(currentUrl, s)
                                        ?: listOf(KeyValuePair(currentUrl, s))
                            }
                            value
                        }
                        is UrlAction -> {
                            value.url = s
                            value
                        }
                        else -> value
                    }

                    enabled.performAction(action)

                    // A rule with allowLoading lets the WebView continue after the action has run.
                    overrideProceed = !rule.allowLoading
                    break
                }
            }

            // tel: and mailto: links are opened by another app unless a matching rule has already
            // blocked the load; the WebView never loads them itself.
            if (!overrideProceed && (s.startsWith("tel:") || s.startsWith("mailto:"))) {
                view?.context?.startIntentSafely(Intent(Intent.ACTION_VIEW, Uri.parse(s)))
                return true
            }

            return overrideProceed
        }
    }

    internal inner class ChromeClient(private val webView: WebView) :
        WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest?) {
            if (request == null) return
            // Only the first requested resource is inspected, and only video capture gets a
            // response.
            when (request.resources.getOrNull(0)) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                    (host.activity as? BaseActivity)?.let { activity ->
                        if (Build.VERSION.SDK_INT >= 23 &&
                            activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // The request travels in the data map under "request" so
                            // onPermissionGranted can grant it once CAMERA is allowed.
                            activity.requestPermission(
                                PermissionRequestInfo(
                                    Manifest.permission.CAMERA,
                                    mapOf("request" to request as Any)
                                )
                            )
                        } else {
                            // Below API 23, or with CAMERA already granted, the page gets all its
                            // requested resources at once.
                            request.grant(request.resources)
                        }
                    }
                }
            }
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            super.onGeolocationPermissionsShowPrompt(origin, callback)
            // Geolocation is switched on only when a page first asks for a location.
            webView.settings.setGeolocationEnabled(true)
            if (origin != null && callback != null) {
                when {
                    ContextCompat.checkSelfPermission(host.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED -> (host.activity as? BaseActivity)?.let {
                        // The lambda allows the origin without retaining the decision, which is
                        // the same call made when permission is already held.
                        it.requestPermission(
                            PermissionRequestInfo(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                mapOf("request" to LOCATION_PERMISSION_CODE),
                                { callback.invoke(origin, true, false) }
                            )
                        )
                    }
                    else -> callback.invoke(origin, true, false)
                }
            }
        }

        override fun onShowFileChooser(
            view: WebView?,
            callback: ValueCallback<Array<Uri>>?,
            params: WebChromeClient.FileChooserParams?
        ): Boolean {
            // Holding the callback and returning true tells the WebView that the app will report
            // the picked file later through onActivityResult.
            fileChooserCallback = callback
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
            // The chooser allows one file of any type. Without an activity, nothing is started and
            // the callback stays pending.
            host.activity?.startActivityForResult(Intent.createChooser(intent, "Choose File"), CHOOSE_FILE_REQ_CODE)
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            val progress = progressState
            // Store the new value and notify the bound observers only when it changed
            if (newProgress != progress.value) {
                progress.value = newProgress
                val callbacks = synchronized(progress) { progress.callbacks }
                callbacks?.notify(progress, 0)
            }
            // The bar stays visible until loading reaches 100.
            webViewHolder.progressBar.visibility =
                if (newProgress < 100) View.VISIBLE else View.GONE
        }
    }

    companion object {

        /**
         * Matched in onActivityResult to pick out file-chooser results from other activity
         * results.
         */
        private const val CHOOSE_FILE_REQ_CODE = 1479
        private const val LOCATION_PERMISSION_CODE = 10010

    }
}
