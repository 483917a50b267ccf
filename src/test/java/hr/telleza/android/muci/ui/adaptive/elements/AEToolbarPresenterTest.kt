/*
 * Robolectric tests of a toolbar element declared inside a screen's JSON: the primary item is the
 * navigation button, secondary items become menu entries, and a click passes the item's action to
 * the activity. Host is an AppCompatActivity with a no-action-bar AppCompat theme that records the
 * label of every action it handles, and toolbarIn finds the ActionToolbar anywhere in the screen's
 * view tree. The second test assigns the toolbar's action handler to itself, applying the data
 * again, and checks that no view or menu entry is duplicated.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.AEScreenManager
import app.ActionAbstract
import app.ActionHandler
import app.ActionToolbar
import app.LoginScreen
import app.ToolbarActionHandler
import app.ToolbarActionView
import com.fasterxml.jackson.core.JsonFactory
import model.BaseAction
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEToolbarPresenterTest {

    class Host : AppCompatActivity(), ActionHandler {
        val handled = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so AppCompat views are created with it.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun handleAction(action: ActionAbstract) {
            // Each action is cast to BaseAction, so an action of another type makes the test throw
            // here.
            handled += (action as BaseAction).label
        }
    }

    /**
     * Builds one ToolbarActionItem whose action carries only a label, which is what Host records.
     */
    private fun item(label: String) = """{"data#type":"ToolbarActionItem","action":{"label":"$label"}}"""

    /**
     * Depth-first search that returns the first ActionToolbar found, or null if the tree holds
     * none.
     */
    private fun toolbarIn(view: View): ActionToolbar<*>? = view as? ActionToolbar<*>
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { toolbarIn(group.getChildAt(it)) } }

    @Test
    fun startActionIsTheNavigationButtonEndActionsAreMenuItemsAndClicksRunTheirActions() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[
                {"data#type":"AEToolbar","createdAt":{"primaryItems":[${item("Back")}],"secondaryItems":[${item("Help")}]}}]}""")) as AEScreenManager
        }
        // commitNow builds the screen's views, toolbar included, before the lookup below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val toolbar = toolbarIn(screen.requireView())!!
        // The only secondary item, Help, is the menu's only entry.
        val menuItem = toolbar.menu.getItem(0)
        toolbar.menu.performIdentifierAction(menuItem.itemId, 0)
        // The navigation button belongs to the primary item Back; clicking it after the menu entry
        // fixes the expected order Help, then Back.
        toolbar.navButtonView!!.performClick()

        // The menu shows the label upper-cased, while the handled action keeps its original case.
        assertEquals("HELP", menuItem.title.toString())
        assertEquals(listOf("Help", "Back"), host.handled)
    }

    @Test
    fun applyingTheDataAgainLeavesOneViewAndOneMenuItemForEachAction() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[
                {"data#type":"AEToolbar","createdAt":{"primaryItems":[${item("Back")},${item("Info")}],"secondaryItems":[${item("Help")}]}}]}""")) as AEScreenManager
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        @Suppress("UNCHECKED_CAST")
        val toolbar = toolbarIn(screen.requireView()) as ActionToolbar<ToolbarActionHandler>
        // Assigning the same handler still runs the property setter, which is the second
        // application under test.
        toolbar.actionHandler = toolbar.actionHandler

        // One secondary item still gives exactly one menu entry.
        assertEquals(1, toolbar.menu.size())
        // With two primary items, a single ToolbarActionView among the direct children shows the
        // second application added no further one.
        assertEquals(1, (0 until toolbar.childCount).count { toolbar.getChildAt(it) is ToolbarActionView })
    }
}
