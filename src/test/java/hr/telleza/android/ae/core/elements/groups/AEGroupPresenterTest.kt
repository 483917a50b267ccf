/*
 * Builds group presenters from JSON and checks their views and the completeness value they
 * publish. The Host fragment provides an EventBus and a factory that knows only the vertical and
 * horizontal groups, recording each presenter it creates. show() attaches the host and subscribes
 * a listener to the MAIN channel for key root. It then builds the root presenter into the host's
 * FrameLayout, adds its view and binds it. Calling updateState on the root publishes "true" or
 * "false" under the group's key.
 */
package hr.telleza.android.ae.core.elements.groups

import adaptive.PresenterFactory
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.AEElement
import com.fasterxml.jackson.core.JsonFactory
import common.ElementPresenter
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import model.AEGroupHorizontal
import o.AccountParserVertical
import o.ChannelListener
import o.ElementFactories
import o.ElementFragment
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEGroupPresenterTest {

    /** Test host: the screen's bus, and a factory with the core group presenters (others: unknown). */
    class Host : ElementFragment() {
        private val bus = EventBus()
        /**
         * Every presenter the factory creates, nested ones included, in creation order.
         */
        val built = mutableListOf<ElementPresenter>()
        private val factory = object : PresenterFactory {
            override fun createPresenter(adaptiveInfo: ElementFragment, info: AEElement, parent: ViewGroup?): ElementPresenter =
                when (info.elementType()) {
                    "AEGroupVertical" -> AEGroupVerticalPresenter(adaptiveInfo, info as AccountParserVertical, parent!!)
                    "AEGroupHorizontal" -> AEGroupHorizontalPresenter(adaptiveInfo, info as AEGroupHorizontal, parent!!)
                    else -> AEUnknownPresenter(adaptiveInfo, info, parent!!)
                }.also { built += it }
        }

        override fun getEventBus() = bus
        override fun getFactories() = ElementFactories(factory)
        /**
         * A bare FrameLayout is the container into which show() adds the root view.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    // A screen's root element as the server sends it and the client's model reader reads it
    private val json = """{"data#type":"AEGroupVertical","key":"root","count":1,"backgroundColor":"#112233","items":[
        {"data#type":"AEGroupHorizontal","key":"row","count":2,"items":[
            {"data#type":"AELabelHTML","key":"a","html":"<b>A</b>"},
            {"data#type":"AELabelHTML","key":"b","html":"B"}]},
        {"data#type":"AELabelHTML","key":"c","html":"C"}]}"""

    /**
     * Last value published for each key on the MAIN channel. Only key root is subscribed.
     */
    private val published = mutableMapOf<String, String?>()
    private val listener = object : ChannelListener {
        override fun onEvent(channel: String, key: String, value: String?) { published[key] = value }
    }

    private fun show(json: String): Pair<Host, ElementPresenter> {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Subscribes before the root is built and bound, so a value published during binding is
        // also recorded.
        host.getEventBus().getChannel("MAIN").subscribe(listener, "root")
        val model = RpcFormat.readValue(JsonFactory().createParser(json)) as AEElement
        val container = host.requireView() as ViewGroup
        val root = host.getFactories().getPresenterFactory().createPresenter(host, model, container)
        container.addView(root.getView())
        // The root view is added to the container first, then bound.
        root.onBind()
        return host to root
    }

    @Test
    fun groupsLayOutTheirChildrenAndPublishTheirState() {
        val (host, root) = show(json)

        val column = root.getView() as LinearLayout
        assertEquals(LinearLayout.VERTICAL, column.orientation)
        // Two children: the row, and the view for label c.
        assertEquals(2, column.childCount)
        val row = column.getChildAt(0) as LinearLayout
        assertEquals(LinearLayout.HORIZONTAL, row.orientation)
        // The row's weightSum follows its count of 2 from the JSON. The root's count is 1.
        assertEquals(2f, row.weightSum)
        assertEquals(2, row.childCount)
        assertTrue(column.getChildAt(1) is android.widget.Space)
        // Five presenters: root, row, a, b and c. The three labels fall through to
        // AEUnknownPresenter, and the assertion below shows c's view in the column is a Space.
        assertEquals(5, host.built.size)
        assertEquals(3, host.built.count { it is AEUnknownPresenter })
        assertTrue(host.built.all { it.getView()!!.visibility == View.VISIBLE })
        // No editable child is left unselected, so the group publishes itself as complete
        (root as AEGroupAbstractPresenter<*>).updateState(false, null)
        // updateState(false, null) makes the root recompute its state and publish it on the MAIN
        // channel under its key.
        assertEquals("true", published["root"])
    }

    @Test
    fun aRequiredCountNeedsExactlyThatManySelectedEditableChildren() {
        // one editable child (its logic is "true") that is complete; the group asks for two
        val (_, root) = show("""{"data#type":"AEGroupVertical","key":"root","requiredCount":2,"items":[
            {"data#type":"AEGroupHorizontal","key":"inner","reference":{"data#type":"LogicFinal","value":true},"items":[]},
            {"data#type":"AEGroupHorizontal","key":"other","items":[]}]}""")
        (root as AEGroupAbstractPresenter<*>).updateState(false, null)
        // One editable child is complete but requiredCount is 2, so the count does not match and
        // "false" is published.
        assertEquals("false", published["root"])
    }
}
