/*
 * Checks how a progress bar element maps its model onto a LinearProgressIndicator built by the
 * presenter factory. Two JSON models are bound in one pass. The first has a thick style, the value
 * 0.4 and valid colours; the second has an empty style, the value 42.6 and a foreground colour
 * that does not parse. The test then compares the progress, the indicator and track colours, and
 * the layout tag of the two bars side by side.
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
import app.AEElement
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import com.google.android.material.progressindicator.LinearProgressIndicator
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import o.ElementFragment
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEProgressBarPresenterTest {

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
    fun progressBarShowsRoundedProgressInTheModelsColoursAndStyle() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val container = host.requireView() as ViewGroup
        // The map creates and binds each presenter and keeps only its view, so each list below
        // holds the first model's result, then the second's.
        val bars = listOf(
            """{"data#type":"AEProgressBar","value":0.4,"progressBarStyle":"progressBarStyle/thick","fgColor":"#FF0000","bgColor":"#00FF00"}""",
            """{"data#type":"AEProgressBar","value":42.6,"progressBarStyle":"","fgColor":"nope","bgColor":"#0000FF"}"""
        ).map {
            val presenter = host.getFactories().getPresenterFactory()
                .createPresenter(host, RpcFormat.readValue(JsonFactory().createParser(it)) as AEElement, container)
            presenter.onBind()
            presenter.getView() as LinearProgressIndicator
        }
        // a positive value that rounds to 0 still shows 1; an unparsable colour falls back to 0
        assertEquals(listOf(1, 43), bars.map { it.progress })
        // indicatorColor is an array, and only its first colour is compared.
        assertEquals(listOf(Color.RED, 0), bars.map { it.indicatorColor[0] })
        // The background colour still sets the track when the foreground colour fails to parse.
        assertEquals(listOf(Color.GREEN, Color.BLUE), bars.map { it.trackColor })
        // The tag names the layout that was chosen: the thick style gives progress_bar_thick, and
        // an empty style gives the plain progress_bar.
        assertEquals(listOf("layout/progress_bar_thick_0", "layout/progress_bar_0"), bars.map { it.tag })
    }
}
