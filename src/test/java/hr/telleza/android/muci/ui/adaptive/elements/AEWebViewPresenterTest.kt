package hr.telleza.android.muci.ui.adaptive.elements

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import databinding.MuciItemWebViewBinding
import o.HighResImagesBundle1
import o.RpcFormat
import org.junit.Assert.assertEquals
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
    }
}
