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
import com.fasterxml.jackson.core.JsonFactory
import common.ElementPresenter
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import o.ElementFactories
import o.ElementFragment
import o.LabelElement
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
class AELabelPresenterTest {

    /** Test host with the label presenter (others: unknown). */
    class Host : ElementFragment() {
        private val bus = EventBus()
        private val factory = object : PresenterFactory {
            override fun createRevealInfo(adaptiveInfo: ElementFragment, info: AEElement, parent: ViewGroup?): ElementPresenter =
                when (info.elementType()) {
                    "AELabel" -> AELabelPresenter(adaptiveInfo, info as LabelElement, parent!!)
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
    fun aLabelShowsItsText() {
        val label = show(read("""{"data#type":"AELabel","key":"iban","text":{"text":"HR1210010051863000160"}}""") as AEElement)
        assertEquals("HR1210010051863000160", ((label as ViewGroup).getChildAt(0) as TextView).text.toString())
    }
}
