/*
 * Builds a bank-card picker with two cards, each carrying its own action descriptor, through the
 * host's presenter factory and checks that clicking one card's label runs exactly that card's
 * action. The host records actions passed to performAction instead of running them, which lets the
 * test read which action a click produced.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.ActionAbstract
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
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
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEBankCardPickerPresenterTest {

    /**
     * Hosts the presenter with its own event bus, the login screen's factories and a bare
     * FrameLayout, and keeps every action it is asked to perform in order.
     */
    class Host : ElementFragment() {
        private val bus = EventBus()
        val performed = mutableListOf<ActionAbstract>()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun performAction(action: ActionAbstract) { performed.add(action) }
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    @Test
    fun clickingACardRunsThatCardsAction() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val element = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEBankCardPicker","key":"card","items":[
            {"data#type":"AbstractPickerItem","id":"c1","label":"Debit card 1234","descriptor":{"data#type":"ActionNavigatePublic"}},
            {"data#type":"AbstractPickerItem","id":"c2","label":"Credit card 9876","descriptor":{"data#type":"ActionNavigateProtected"}}]}"""))
        val container = host.requireView() as ViewGroup
        // The cast also checks that the factory maps the AEBankCardPicker type to this presenter.
        val presenter = host.getFactories().getPresenterFactory().createPresenter(host, element as app.AEElement, container) as AEBankCardPickerPresenter
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        // Gathers every TextView under a view, depth first.
        fun texts(v: View): List<TextView> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)
        texts(presenter.getView()!!).first { it.text.toString() == "Credit card 9876" }.performClick()

        // Only the clicked second card's ActionNavigateProtected is recorded; the first card's
        // action must not run.
        assertEquals(listOf("ActionNavigateProtected"), host.performed.map { it.actionType() })
    }
}
