/*
 * Checks that a helper element built from JSON turns each of its pages into a pager page, and
 * shows the page indicator only when there is more than one page. A minimal fragment host supplies
 * an event bus and the login screen content's factories, and its empty FrameLayout is the parent
 * for both presenters. The page helper builds one page's JSON per title, and show parses the whole
 * element, builds the presenter and binds it. The main looper is idled before the adapter views
 * and indicators are read.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.muci.ui.R
import model.AEHelper
import o.ElementFragment
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEHelperPresenterTest {

    /**
     * Host for the presenters: it owns one EventBus for its lifetime and takes the presenter
     * factories from a fresh login screen content, so presenters can be built without a full
     * screen.
     */
    class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    /**
     * Builds one page whose content text is the title followed by " text", with empty secondary
     * content; for example, page("Pay") gives title Pay and content "Pay text".
     */
    private fun page(title: String) = """{"data#type":"HelperPage","title":{"text":"$title"},"content":{"text":"$title text"},"secondaryContent":{"text":""}}"""

    /**
     * requireView throws unless the host's view has been created, so this may only be called after
     * the fragment transaction is committed.
     */
    private fun show(host: Host, json: String): AEHelperPresenter {
        val model = RpcFormat.readValue(JsonFactory().createParser(json)) as AEHelper
        return AEHelperPresenter(host, model, host.requireView() as ViewGroup).also { it.onBind() }
    }

    @Test
    fun eachPageIsAPagerPageAndTheIndicatorShowsOnlyForSeveralPages() {
        // Registers the generated binding mapper so DataBindingUtil can inflate the element
        // layouts in this test.
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow runs the transaction at once, so the host view exists before show is first
        // called.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        val two = show(host, """{"data#type":"AEHelper","pages":[${page("Scan")},${page("Pay")}]}""")
        val one = show(host, """{"data#type":"AEHelper","pages":[${page("Scan")}]}""")
        // Runs the work queued on the main looper before the adapter views are read.
        shadowOf(activity.mainLooper).idle()

        // Pages keep their JSON order, so two pages give two views that read Scan, then Pay.
        assertEquals(listOf("Scan", "Pay"), two.adapter.views.map { it.findViewById<TextView>(R.id.title).text.toString() })
        assertEquals(View.VISIBLE, two.binding.indicator.visibility)
        assertEquals(View.GONE, one.binding.indicator.visibility)
    }
}
