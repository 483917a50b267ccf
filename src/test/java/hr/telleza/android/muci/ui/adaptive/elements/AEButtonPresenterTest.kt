/*
 * Renders a button, an item action and a promo banner inside a host whose presenter factory knows
 * just those three types, then checks their texts and that clicking each one hands its action to
 * the activity. The activity implements ActionHandler and records what it receives, so the test
 * reads the actions in click order. Views are added to the container before binding, and the main
 * looper is idled once before any assertion.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import adaptive.PresenterFactory
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.AEElement
import app.ActionAbstract
import app.ActionHandler
import app.AEPromoBanner
import hr.telleza.android.muci.ui.R
import com.fasterxml.jackson.core.JsonFactory
import common.ElementPresenter
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import model.AEButton
import o.AEItemAction
import o.ElementFactories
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
class AEButtonPresenterTest {

    class Host : ElementFragment() {
        private val bus = EventBus()
        /**
         * Maps the element type to its presenter; any other type gets AEUnknownPresenter. parent
         * is asserted non-null because every presenter here needs a view parent.
         */
        private val factory = object : PresenterFactory {
            override fun createPresenter(adaptiveInfo: ElementFragment, info: AEElement, parent: ViewGroup?): ElementPresenter =
                when (info.elementType()) {
                    "AEButton" -> AEButtonPresenter(adaptiveInfo, info as AEButton, parent!!)
                    "AEItemAction" -> AEItemActionPresenter(adaptiveInfo, info as AEItemAction, parent!!)
                    "AEPromoBanner" -> AEPromoBannerPresenter(adaptiveInfo, info as AEPromoBanner, parent!!)
                    else -> AEUnknownPresenter(adaptiveInfo, info, parent!!)
                }
        }

        override fun getEventBus() = bus
        /**
         * Wraps the three-type factory so the host serves it through getFactories.
         */
        override fun getFactories() = ElementFactories(factory)
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    /**
     * Activity that takes the place of the action handler, keeping every action it is given.
     */
    class Screen : FragmentActivity(), ActionHandler {
        val actions = mutableListOf<ActionAbstract>()
        override fun handleAction(action: ActionAbstract) {
            actions += action
        }
    }

    @Test
    fun buttonItemActionAndPromoBannerShowTheirTextsAndHandTheirActionsToTheScreen() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val container = host.requireView() as ViewGroup
        // the shapes the bank stand-in sends (stubs/server/Screens.button / .item)
        val views = listOf(
            """{"data#type":"AEButton","key":"pay","button":{"data":{"text":"New payment","action":{"data#type":"ActionNavigateProtected","mediaItem":"dash/payments"}}}}""",
            """{"data#type":"AEItemAction","title":{"text":"Savings"},"clickAction":{"data#type":"ActionNavigatePublic"}}""",
            """{"data#type":"AEPromoBanner","title":{"text":"Savings"},"subtitle":{"text":"1,200.00 EUR"},"action":{"data#type":"ActionLogout"}}"""
        ).map {
            // Each JSON string is parsed, turned into a presenter by the host's factory, attached
            // and bound, and its root view is kept in list order.
            val presenter = host.getFactories().getPresenterFactory()
                .createPresenter(host, RpcFormat.readValue(JsonFactory().createParser(it)) as AEElement, container)
            container.addView(presenter.getView())
            presenter.onBind()
            presenter.getView()!!
        }
        shadowOf(Looper.getMainLooper()).idle()

        val banner = views[2]
        assertEquals(listOf("New payment", "Savings", "Savings", "1,200.00 EUR"),
            listOf((views[0] as ViewGroup).getChildAt(0), views[1].findViewById(R.id.title), (banner as ViewGroup).getChildAt(0), banner.getChildAt(1)).map { (it as TextView).text.toString() })
        // The button is clicked on its inner child, the item and banner on their root views.
        listOf((views[0] as ViewGroup).getChildAt(0), views[1], views[2]).forEach { it.performClick() }
        assertEquals(listOf("ActionNavigateProtected", "ActionNavigatePublic", "ActionLogout"), activity.actions.map { it.actionType() })
        // The navigate action keeps its mediaItem from the JSON on its way to the handler.
        assertEquals("dash/payments", activity.actions[0].mediaItem)
    }
}
