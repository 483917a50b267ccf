/*
 * Robolectric tests that a separator element paints its view background with the model's colour,
 * and with a transparent colour when the colour string is empty. The presenter is created through
 * the host's presenter factory, not by naming its class, so the tests also cover the factory's
 * mapping of a Separator model. Each test attaches the same bare element fragment to a plain
 * FragmentActivity, adds the presenter's view to the fragment's FrameLayout, binds it and drains
 * the main looper before reading the background as a ColorDrawable.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.LoginScreen
import app.Separator
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import o.ElementFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AESeparatorPresenterTest {

    class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    @Test
    fun aSeparatorIsALineInTheBanksColour() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val container = host.requireView() as ViewGroup
        // The factory picks the presenter from the Separator model's type.
        val presenter = host.getFactories().getPresenterFactory()
            .createPresenter(host, Separator().apply { color = "#3366cc" }, container)
        container.addView(presenter.getView())
        presenter.onBind()
        // Runs tasks posted during onBind so a background set later on the main looper is already
        // in place.
        ShadowLooper.idleMainLooper()

        // The expected int comes from Color.parseColor on the same lowercase hex string, so both
        // sides use one parser.
        assertEquals(Color.parseColor("#3366cc"), (presenter.getView()!!.background as ColorDrawable).color)
    }

    @Test
    fun aSeparatorWithoutAColourIsClear() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val container = host.requireView() as ViewGroup
        val presenter = host.getFactories().getPresenterFactory()
            .createPresenter(host, Separator().apply { color = "" }, container)
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        // The cast to ColorDrawable also fails the test if no background drawable was set at all.
        assertEquals(Color.TRANSPARENT, (presenter.getView()!!.background as ColorDrawable).color)
    }
}
