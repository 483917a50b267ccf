/*
 * Checks how AEButtonPresenter draws the icon from a button's style. The host ElementFragment
 * supplies its own EventBus and a factory that turns every child element into AEUnknownPresenter,
 * and its view is a bare FrameLayout. Each test reads an AEButton from JSON through RpcFormat and
 * builds the presenter in the host's view. It then inspects the start drawable of the first
 * TextView: a solid ImageColor should give a ColorDrawable of that colour, and an
 * ImageGradientLinear a GradientDrawable with its colours in order and its direction.
 */
package common

import adaptive.PresenterFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.AEElement
import com.fasterxml.jackson.core.JsonFactory
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter
import model.AEButton
import o.ElementFactories
import o.ElementFragment
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BankImageLoaderTest {

    class Host : ElementFragment() {
        private val bus = EventBus()
        private val factory = object : PresenterFactory {
            // parent!! makes the factory throw if a presenter is requested without a parent view.
            override fun createPresenter(adaptiveInfo: ElementFragment, info: AEElement, parent: ViewGroup?): ElementPresenter =
                AEUnknownPresenter(adaptiveInfo, info, parent!!)
        }

        override fun getEventBus() = bus
        override fun getFactories() = ElementFactories(factory)
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    @Test
    fun aButtonShowsItsStylesColourIconAtItsStart() {
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow creates the host's view at once, so requireView works when the presenter is
        // built.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val button = RpcFormat.readValue(JsonFactory().createParser(
            """{"data#type":"AEButton","key":"pay","button":{"data":{"text":"Pay","action":{"data#type":"ActionBack"},
               "style":{"icon":{"data#type":"ImageColor","hexValue":"#FF0000"}}}}}"""
        )) as AEButton

        val presenter = AEButtonPresenter(host, button, host.requireView() as ViewGroup)

        // Index 0 of compoundDrawablesRelative is the start slot, which is where the icon should
        // appear.
        val start = ((presenter.binding().root as ViewGroup).getChildAt(0) as TextView).compoundDrawablesRelative[0]
        // "#FF0000" is expected to come through as Color.RED.
        assertEquals(Color.RED, (start as ColorDrawable).color)
    }

    @Test
    fun aLinearGradientIconIsDrawnInItsColoursAndDirection() {
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val button = RpcFormat.readValue(JsonFactory().createParser(
            """{"data#type":"AEButton","key":"pay","button":{"data":{"text":"Pay","action":{"data#type":"ActionBack"},
               "style":{"icon":{"data#type":"ImageGradientLinear","colors":["#FF0000","#0000FF"],"direction":7}}}}}"""
        )) as AEButton

        val presenter = AEButtonPresenter(host, button, host.requireView() as ViewGroup)

        val start = ((presenter.binding().root as ViewGroup).getChildAt(0) as TextView).compoundDrawablesRelative[0] as GradientDrawable
        // The colours must keep the order given in the JSON array.
        assertEquals(listOf(Color.RED, Color.BLUE), start.colors!!.toList())
        // The JSON's direction value is expected to map to LEFT_RIGHT.
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, start.orientation)
    }
}
