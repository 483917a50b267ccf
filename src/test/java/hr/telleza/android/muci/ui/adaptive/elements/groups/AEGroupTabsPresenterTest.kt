/*
 * Robolectric tests for the tabs group presenter. Each test parses a GroupTabsResponse from JSON
 * through RpcFormat and hosts a LoginScreen.Content fragment in a FragmentActivity, which supplies
 * the presenter factory and the event bus. The order of setup matters: commit the fragment, create
 * the presenter, add its view to a container, call onBind, then idle the main looper. Only after
 * that are the TabsBinding's tab layout and pager read.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.GroupTabsResponse
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import common.TabsBinding
import o.RpcFormat
import o.ViewListAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEGroupTabsPresenterTest {

    /**
     * Builds one TabData entry, where "first" is the tab id, "second" its title and "payer" a
     * vertical group with one HTML label; keys derive from the id, so id t1 gives group key gt1
     * and label key lt1.
     */
    private fun page(id: String, title: String, text: String) = """{"data#type":"TabData","first":"$id","second":"$title",
        "payer":{"data#type":"AEGroupVertical","key":"g$id","items":[{"data#type":"AELabelHTML","key":"l$id","html":"$text"}]}}"""

    /**
     * Walks the view tree depth first and collects the text of every TextView in child order; any
     * other leaf contributes nothing, so each page reduces to the strings it shows.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun onePagePerTabAndSelectingATabShowsItsGroup() {
        // "note":"t2" names the tab expected to be selected first, and the later assertion of
        // currentItem 1 relies on it matching the second page's id.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEGroupTabs","key":"tabs","note":"t2",
            "tabs":[${page("t1", "Accounts", "Account list")},${page("t2", "Cards", "Card list")}]}""")) as GroupTabsResponse
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        // commitNow attaches the fragment synchronously, so its view, factories and bus exist
        // before the presenter is created.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(host)
        // The presenter comes from the fragment's factory rather than a constructor, so the cast
        // also checks that AEGroupTabs maps to AEGroupTabsPresenter.
        val presenter = content.getFactories().getPresenterFactory().createPresenter(content, model, container) as AEGroupTabsPresenter
        container.addView(presenter.getView())
        presenter.onBind()
        // Runs anything onBind posted to the main looper before the binding is inspected.
        ShadowLooper.idleMainLooper()

        val binding = presenter.binding() as TabsBinding
        val pages = binding.pager.adapter as ViewListAdapter<*>
        // Tab titles come from each page's "second" field, in model order.
        assertEquals(listOf("Accounts", "Cards"), (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals(listOf(listOf("Account list"), listOf("Card list")), pages.views.map { texts(it) })
        // the tab named by the model is selected first
        assertEquals(1, binding.pager.currentItem)

        // Selecting a tab directly in the layout is expected to move the pager to the same index.
        binding.tabLayout.getTabAt(0)!!.select()
        assertEquals(0, binding.pager.currentItem)

        // a SET on the group's key selects the tab of that id
        content.getEventBus().getChannel("SET").post("tabs", "t2", null)
        // Checking both pager and tab layout shows the SET-driven change reaches both widgets, not
        // only the pager.
        assertEquals(1, binding.pager.currentItem)
        assertEquals(1, binding.tabLayout.selectedTabPosition)
    }

    @Test
    fun aGroupWithNoTabsIsLaidOut() {
        // An empty tabs array; the test only requires binding and layout to succeed and produce
        // zero tabs.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEGroupTabs","key":"tabs","tabs":[]}""")) as GroupTabsResponse
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(host)
        val presenter = content.getFactories().getPresenterFactory().createPresenter(content, model, container) as AEGroupTabsPresenter
        container.addView(presenter.getView())
        // Unlike the first test, the container is attached to the window, so a real layout pass
        // runs over the empty group.
        host.setContentView(container)
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        assertEquals(0, (presenter.binding() as TabsBinding).tabLayout.tabCount)
    }
}
