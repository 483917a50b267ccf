/*
 * Checks a product state element that switches between two pairs of texts by listening on the
 * host's bus. The model is built in code with a start line plus on and off texts. It shows the
 * start line, the off title and the extraA subtitle until a MAIN event for key/maskBalance carries
 * exactly true, and TRUE in capitals switches it back to the off title. Each post is followed by
 * executePendingBindings, so data binding has written the new texts before they are read.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.LoginScreen
import app.ProductStateBinding
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import o.ElementFragment
import o.LabelText
import o.VinParserResult1
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEProductStatePresenterTest {

    /**
     * Host that gives the presenter an EventBus and the login screen content's factories, with an
     * empty FrameLayout as its view.
     */
    class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    /**
     * Wraps a plain string as the LabelText that the model fields take.
     */
    private fun text(value: String) = LabelText().apply { text = value }

    @Test
    fun onlyTrueUnderTheValueKeySwitchesToTheOnTexts() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The test expects middle and detail as the title and subtitle when on, and last and
        // extraA when off; startLine is always the label.
        val model = VinParserResult1().apply {
            startLine = text("Card 1234")
            extraA = text("Blocked")
            detail = text("Active")
            middle = text("Card on")
            last = text("Card off")
        }
        val presenter = AEProductStatePresenter(host, model, host.requireView() as ViewGroup)
        presenter.onBind()
        val binding = presenter.binding() as ProductStateBinding
        val bus = host.getEventBus().getChannel("MAIN")

        binding.executePendingBindings()
        // Before any event, the off texts are shown.
        assertEquals(listOf("Card 1234", "Card off", "Blocked"), listOf(binding.labelText.text, binding.titleText.text, binding.subtitleText.text).map { it.toString() })

        bus.post("key/maskBalance", "true", null)
        binding.executePendingBindings()
        assertEquals(listOf("Card on", "Active"), listOf(binding.titleText.text, binding.subtitleText.text).map { it.toString() })

        // The comparison is case-sensitive, so TRUE counts as not true.
        bus.post("key/maskBalance", "TRUE", null)
        binding.executePendingBindings()
        assertEquals("Card off", binding.titleText.text.toString())
    }
}
