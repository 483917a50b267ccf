/*
 * Robolectric test that a promo message element, parsed from RPC JSON and bound inside a bare
 * element fragment, shows its label text and applies its style colour both to its own text and to
 * a text view the host already holds. Host supplies its own event bus and the login screen's
 * factories, and returns a plain FrameLayout as its view so the test can add children to it. The
 * order matters: register the data-binding mapper, attach the fragment with commitNow so
 * requireView works, then bind and flush pending bindings before reading any view.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Application
import android.graphics.Color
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
import o.PromoMessageBinding
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import o.ElementFragment
import o.PromoMessage
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEPromoMessagePresenterTest {

    class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        /**
         * Factories come from a new LoginScreen.Content instance, not from a screen attached to
         * the activity.
         */
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    @Test
    fun theMessageShowsItsTextAndItsStyleColoursTheHostsTexts() {
        // Registers the mapper before the presenter inflates its binding, because DataBindingUtil
        // looks bindings up through its registered mappers.
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // This TextView is outside the presenter's layout and is added before binding, so the
        // final check shows the style reaching past the message itself.
        val other = TextView(activity).also { (host.requireView() as ViewGroup).addView(it) }
        // The recognizer holds the label under templateB and the style, whose colour #FF0000 is
        // what the assertions compare with Color.RED.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEPromoMessage","key":"promo",
            "recognizer":{"data#type":"PromoMessageData","templateB":{"data#type":"LabelText","text":"Save more"},
            "style":{"data#type":"TextStyle","color":"#FF0000"}}}""")) as PromoMessage
        val presenter = AEPromoMessagePresenter(host, model, host.requireView() as ViewGroup)
        (host.requireView() as ViewGroup).addView(presenter.getView())
        presenter.onBind()
        val binding = presenter.binding() as PromoMessageBinding
        // Runs the updates queued by onBind so the text and colour are set before they are read.
        binding.executePendingBindings()

        // The label is the second child of the root's second child, so a change to the promo
        // layout's hierarchy breaks this lookup.
        val text = ((binding.root as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(1) as TextView
        assertEquals("Save more", text.text.toString())
        assertEquals(Color.RED, other.currentTextColor)
        assertEquals(Color.RED, text.currentTextColor)
    }
}
