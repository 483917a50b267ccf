package app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.BankServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BranchListTest {

    class Host : FragmentActivity(), ActionHandler {
        val handled = mutableListOf<ActionAbstract>()
        override fun handleAction(action: ActionAbstract) { handled += action }
    }

    /**
     * Gathers the text of every TextView in the tree, depth first; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first view, in depth-first order, that the test accepts, or null if none does.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = if (test(view)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    /** The bank's public screen of branches and ATMs, read by the app's screen client and shown by its presenters. */
    @Test
    fun theBranchesAndAtmsOfTheBankAreListed() {
        val server = BankServer.start()
        System.setProperty("bank.url", server.url)
        try {
            val activity = Robolectric.buildActivity(Host::class.java).setup().get()
            val screen = LoginScreen.forTag("dash/branches")
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            var content: LoginScreen.Content? = null
            // The screen's content arrives asynchronously. The loop alternates 100 ms of
            // main-looper idling with 100 ms of sleep, for at most 50 rounds.
            for (i in 0 until 50) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                content = screen.childFragmentManager.fragments.firstOrNull() as? LoginScreen.Content
                if (content?.rootElement != null) break
                Thread.sleep(100)
            }
            val list = content!!.findElement("map")!!.getView()!!
            val shown = texts(list)
            server.state.branches.forEach { b -> assertEquals(b.name, 1, shown.count { it.startsWith(b.name + ", " + b.address) }) }

            // a tap on a row hands its map action (the place's name and coordinates) to the host
            val main = server.state.branches.first()
            var row: View = find(list) { it is TextView && it.text.startsWith(main.name) }!!
            // The matching TextView may not take clicks itself, so the walk climbs to the nearest
            // clickable ancestor.
            while (!row.isClickable) row = row.parent as View
            row.performClick()
            ShadowLooper.idleMainLooper()
            val maps = activity.handled.single() as ActionMaps
            assertEquals(listOf<Any?>(main.name, main.lat, main.lng), listOf(maps.label, maps.lat, maps.lon))
        } finally {
            // Clearing bank.url after the stop keeps later tests from reaching this stopped
            // server.
            server.stop()
            System.clearProperty("bank.url")
        }
    }
}
