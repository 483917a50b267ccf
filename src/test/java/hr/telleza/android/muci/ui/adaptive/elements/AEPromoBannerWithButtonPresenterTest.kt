/*
 * Checks a promo banner with a button, built from JSON that has no button text of its own. The
 * test expects the with-button layout rather than the plain button one, a button labelled with its
 * action's label, the subtitle shown, and white button text on the green background. A minimal
 * fragment host supplies the bus and factories. executePendingBindings is called before anything
 * is read, so the bound values are already in the views.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.AEPromoBannerWithButton
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import common.PromoButtonBinding
import common.PromoWithButtonBinding
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import o.ElementFragment
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEPromoBannerWithButtonPresenterTest {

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

    @Test
    fun aBannerWithoutButtonTextUsesTheWithButtonLayoutAndItsActionsLabelInContrastingText() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // With no buttonText field, the label comes from buttonAction; the black text style colour
        // is given, yet the test expects white on the button.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEPromoBannerWithButton","key":"promo",
            "buttonAction":{"data#type":"BaseAction","label":"Apply"},"subtitle":"A better rate","value":50.0,
            "textStyle":{"data#type":"TextStyle","color":"#000000"},"backgroundColor":"#00FF00"}""")) as AEPromoBannerWithButton
        val presenter = AEPromoBannerWithButtonPresenter(host, model, host.requireView() as ViewGroup)
        presenter.onBind()
        val binding = presenter.binding() as PromoWithButtonBinding
        // Forces data binding to write the bound values into the views now, before they are read.
        binding.executePendingBindings()

        // Rules out the binding of the plain button layout.
        assertFalse(binding is PromoButtonBinding)
        assertEquals("Apply", binding.button.text.toString())
        assertEquals("A better rate", binding.subtitle.text.toString())
        // A colour other than white gives white text.
        assertEquals(Color.WHITE, binding.button.currentTextColor)
    }
}
