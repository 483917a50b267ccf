/*
 * Robolectric test that a web view element loads URL content with its request headers and
 * JavaScript enabled, and passes a file chooser's result back to the page. The loaded URL and
 * headers are read through Robolectric's WebView shadow. The file-chooser path spans two calls:
 * the shadowed chrome client's onShowFileChooser hands the presenter a callback, and the
 * presenter's onActivityResult with request code 1479 answers it.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import databinding.MuciItemWebViewBinding
import o.HighResImagesBundle1
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEWebViewPresenterTest {

    @Test
    fun urlContentIsLoadedWithItsHeaders() {
        // Each header's key becomes the header name and its description the header value.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEWebView","enabled":true,
            "data":{"data#type":"UrlWebContent","mimeType":"text/html","url":"https://bank.example/terms",
                    "headers":[{"data#type":"KeyValuePair","key":"Accept-Language","description":"hr"}]}}""")) as HighResImagesBundle1
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(activity)
        val presenter = AEWebViewPresenter(content, model, container)
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        val webView = (presenter.binding() as MuciItemWebViewBinding).webView
        assertEquals("https://bank.example/terms", shadowOf(webView).lastLoadedUrl)
        assertEquals(mapOf("Accept-Language" to "hr"), shadowOf(webView).lastAdditionalHttpHeaders)
        assertEquals(true, webView.settings.javaScriptEnabled)

        // a file chooser gives the page the chosen file, and none when cancelled
        var chosen: Array<Uri>? = null
        // The lambda is the page's callback; it stores its argument so the test can see what the
        // presenter returns.
        shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, { chosen = it }, null)
        // RESULT_OK with an Intent whose data is one content URI gives the page a one-element
        // array holding it.
        presenter.onActivityResult(1479, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/1")))
        assertEquals(listOf(Uri.parse("content://files/1")), chosen!!.toList())
        // A second chooser gets a fresh callback; chosen keeps the first result until that
        // callback is called.
        shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, { chosen = it }, null)
        // A cancelled result with no Intent makes the presenter pass null, which clears chosen.
        presenter.onActivityResult(1479, Activity.RESULT_CANCELED, null)
        assertNull(chosen)
    }
}
