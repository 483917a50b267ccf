package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ActionAbstract
import app.ActionToolbar
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import common.BankComponent
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import model.BaseAction
import o.ElementFragment
import o.Recognizer
import o.RpcFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEToolbarPresenterTest {

    class Activity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    class Host : ElementFragment() {
        val performed = mutableListOf<String>()
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
        override fun performAction(action: ActionAbstract) {
            performed += (action as BaseAction).label
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun item(label: String) = """{"data#type":"ToolbarActionItem","action":{"label":"$label"}}"""

    @Test
    fun startActionIsTheNavigationButtonEndActionsAreMenuItemsAndClicksRunTheirActions() {
        startKoin { modules(BankComponent.module) }
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEToolbar",
            "createdAt":{"primaryItems":[${item("Back")}],"secondaryItems":[${item("Help")}]}}""")) as Recognizer

        val presenter = AEToolbarPresenter(host, model, host.requireView() as ViewGroup)
        presenter.onBind()
        val toolbar = presenter.contentView as ActionToolbar<*>
        val menuItem = toolbar.menu.getItem(0)
        toolbar.menu.performIdentifierAction(menuItem.itemId, 0)
        toolbar.navButtonView!!.performClick()

        assertEquals("HELP", menuItem.title.toString())
        assertEquals(listOf("Help", "Back"), host.performed)
    }
}
