package hr.telleza.android.muci.ui.adaptive.elements

import adaptive.PresenterFactory
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.AEElement
import app.AEScreenManager
import com.fasterxml.jackson.core.JsonFactory
import common.ElementPresenter
import core.AEInputText
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter
import o.AccountParserVertical
import o.ElementFactories
import o.ElementFragment
import o.LabelElement
import o.LabelHtmlElement
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BankState
import stubs.server.Screens

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AELabelPresenterTest {

    /** Test host with the label presenters and the vertical group (others: unknown). */
    class Host : ElementFragment() {
        private val bus = EventBus()
        private val factory = object : PresenterFactory {
            override fun createRevealInfo(adaptiveInfo: ElementFragment, info: AEElement, parent: ViewGroup?): ElementPresenter =
                when (info.elementType()) {
                    "AEGroupVertical" -> AEGroupVerticalPresenter(adaptiveInfo, info as AccountParserVertical, parent!!)
                    "AELabel" -> AELabelPresenter(adaptiveInfo, info as LabelElement, parent!!)
                    "AELabelHTML" -> AELabelHtmlPresenter(adaptiveInfo, info as LabelHtmlElement, parent!!)
                    else -> AEUnknownPresenter(adaptiveInfo, info, parent!!)
                }
        }

        override fun getEventBus() = bus
        override fun getFactories() = ElementFactories(factory)
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    private fun read(json: String) = RpcFormat.readValue(JsonFactory().createParser(json))

    private fun show(element: AEElement): View {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val container = host.requireView() as ViewGroup
        val presenter = host.getFactories().getPresenterFactory().createRevealInfo(host, element, container)
        container.addView(presenter.getView())
        presenter.onBind()
        shadowOf(Looper.getMainLooper()).idle()
        return presenter.getView()!!
    }

    @Test
    fun theLoginScreenOfTheStandInShowsItsLabels() {
        val screen = read(Screens(BankState()).publicScreen("dash/login").toString()) as AEScreenManager
        val column = show(AccountParserVertical().apply { key = "login"; items = screen.items!! }) as LinearLayout
        assertEquals(3, column.childCount)
        assertEquals(true, (column.getChildAt(0) as TextView).text.startsWith("Welcome"))
        // a label as the stand-in sends it (see stubs/server/Screens.label)
        val label = show(read("""{"data#type":"AELabel","key":"iban","text":{"text":"HR1210010051863000160"}}""") as AEElement)
        assertEquals("HR1210010051863000160", (label as TextView).text.toString())
    }

    @Test
    fun anInputTextIsReadInTheStandInsShape() {
        val input = read("""{"data#type":"AEInputText","key":"to","label":"Payee IBAN","inputType":1,"value":"HR12"}""") as AEInputText
        assertEquals("AEInputText", input.elementType())
        assertEquals("to", input.key)
        assertEquals(listOf("Payee IBAN", 1, "HR12"), listOf(input.label, input.inputType, input.value))
    }
}
