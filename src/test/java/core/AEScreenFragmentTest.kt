/*
 * Tests AEScreenFragment with Koin started in each test and stopped after it, and with the core
 * data-binding mapper registered. The Screen subclass maps AEGroupVertical to the core group
 * presenter and every other element to AEUnknownPresenter. The tests check three things. A model
 * read from JSON lays its views out under a ScreenContainer and reports one shown screen. A 40-row
 * list inside LoginScreen.Content gives every row a height and makes the container scrollable. An
 * action performed before the view exists is held and then delivered to the host's ActionHandler
 * once the screen is attached.
 */
package core

import adaptive.PresenterFactory
import android.app.Application
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.AEElement
import app.AEScreenManager
import app.ActionAbstract
import app.ActionBack
import app.ActionHandler
import com.fasterxml.jackson.core.JsonFactory
import common.ElementPresenter
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter
import o.AccountParserVertical
import o.ElementFactories
import o.ElementFragment
import o.RpcFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEScreenFragmentTest {

    /** A screen with the core group presenter (other elements: unknown). */
    class Screen : AEScreenFragment<AEScreenManager, AEScreenData<AEScreenManager>>() {
        private val factory = object : PresenterFactory {
            // Presenters are chosen by the element's type string. A vertical group must also be an
            // AccountParserVertical, because of the cast.
            override fun createPresenter(adaptiveInfo: ElementFragment, info: AEElement, parent: ViewGroup?): ElementPresenter =
                if (info.elementType() == "AEGroupVertical") AEGroupVerticalPresenter(adaptiveInfo, info as AccountParserVertical, parent!!)
                else AEUnknownPresenter(adaptiveInfo, info, parent!!)
        }

        override fun getFactories() = ElementFactories(factory)

        // the status bar colour of the other branch (2131099725) has no resource mapping yet
        override fun isFullScreen() = true
    }

    /**
     * Records every action it is given, so the test can tell when a pending action is delivered.
     */
    class Host : FragmentActivity(), ActionHandler {
        val handled = mutableListOf<ActionAbstract>()
        override fun handleAction(action: ActionAbstract) { handled += action }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aScreenModelOpensWithItsElementsShown() {
        val tracker = ScreenTracker()
        // Registers this exact tracker instance so the test can read the screens it recorded.
        startKoin { modules(org.koin.dsl.module { single { tracker } }) }
        // The core module's mapper must be registered before the screen inflates any data-bound
        // layout.
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        // the screen as the server sends it and the client's model reader reads it
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","tags":[],"flag":false,"items":[
            {"data#type":"AEGroupVertical","key":"group","items":[
                {"data#type":"AELabelHTML","key":"a","html":"A"},
                {"data#type":"AELabelHTML","key":"b","html":"B"},
                {"data#type":"AEHologram","key":"c","frames":[{"data#type":"AEFrame"}]}]}]}""")) as AEScreenManager
        val screen = Screen()
        // The model is set before the commit, so the view is built from it.
        screen.screen = model
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // The expected hierarchy: the fragment's root view holds a ScreenContainer, whose first
        // child is the LinearLayout of the model's root element.
        val root = ((screen.requireView() as ViewGroup).getChildAt(0) as ScreenContainer).getChildAt(0) as LinearLayout
        assertSame(screen.rootElement!!.getView(), root)
        assertEquals(1, root.childCount)
        val group = root.getChildAt(0) as LinearLayout
        assertSame(screen.findElement("group")!!.getView(), group)
        // an element of a type the readers do not know still reaches the factory (as an unknown element)
        assertEquals(listOf(true, true, true), (0 until group.childCount).map { group.getChildAt(it) is android.widget.Space })
        // The element keeps the type string from the JSON even though the readers treat it as
        // unknown.
        assertEquals("AEHologram", (model.items!![0] as AccountParserVertical).items[2].elementType())
        // Exactly one shown screen means the screen reported itself once when it opened.
        assertEquals(1, tracker.shownScreens.size)
    }

    @Test
    fun aListTallerThanTheWindowScrollsWithTheScreen() {
        // the labels' markup parser takes its dependencies from the app's resources
        startKoin { androidContext(org.robolectric.RuntimeEnvironment.getApplication()); modules(ScreenTracker.module, app.AppResources.module) }
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        // Builds 40 label rows with keys r1 to r40, which gives a list far taller than the window.
        val rows = (1..40).joinToString(",") { """{"data#type":"LEAdaptiveElement","element":{"data#type":"AELabel","key":"r$it","text":{"text":"Row $it"}}}""" }
        val screen = app.LoginScreen.Content()
        screen.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","tags":[],"flag":false,"items":[
            {"data#type":"AEList","key":"rows","account":{"data#type":"LEPagination","enabled":false,"templates":[$rows]}}]}""")) as AEScreenManager
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Idling lets the list run the layout pass that binds its rows.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()

        val container = (screen.requireView() as ViewGroup).getChildAt(0) as ScreenContainer
        // The element's view is either the RecyclerView itself or a view that contains one with
        // the recycler id.
        val list = screen.findElement("rows")!!.getView()!!.let { it as? androidx.recyclerview.widget.RecyclerView ?: it.findViewById(hr.telleza.android.muci.ui.R.id.recycler) }
        // 40 children means every row was laid out at once rather than only the rows on screen.
        assertEquals(40, list.childCount)
        assertTrue((0 until list.childCount).all { list.getChildAt(it).height > 0 })
        // canScrollVertically(1) checks that the container can still scroll down, so scrolling
        // happens in the container and not inside the list.
        assertTrue(container.canScrollVertically(1))
    }

    @Test
    fun anActionBeforeTheViewExistsWaitsForIt() {
        startKoin { modules(ScreenTracker.module) }
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val screen = Screen()
        // An empty model is enough here, because only the delivery of the action is under test.
        screen.screen = AEScreenManager()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val action = ActionBack()
        // The screen is not attached yet, so the action must not reach the host.
        screen.performAction(action)
        assertEquals(0, host.handled.size)

        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // After the commit the held action must be delivered exactly once, and as the same
        // instance.
        assertEquals(listOf<ActionAbstract>(action), host.handled)
    }
}
