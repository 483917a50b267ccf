/*
 * Tests EntryAdapter, the adapter behind AEList elements. It checks the rows shown for a home
 * screen built by the stub bank. It also checks how a failed page load, and a reset during a
 * search, change the item count. Each test hosts a LoginScreen.Content fragment in a fresh
 * activity so the adapter has a live screen, and builds the adapter from the list element's
 * fields. The main looper is driven until the asynchronous page load settles.
 */
package o

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BankState
import stubs.server.Screens

@RunWith(RobolectricTestRunner::class)
class EntryAdapterTest {

    private fun read(json: String) = RpcFormat.readValue(JsonFactory().createParser(json))

    /**
     * Collects the text of every TextView under a view, depth-first in child order. Views that are
     * neither TextView nor ViewGroup contribute nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Commits the host fragment synchronously, so requireView and requireContext work as soon as
     * this returns.
     */
    private fun host(screen: AEScreenManager): LoginScreen.Content {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also { it.screen = screen }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        return content
    }

    @Test
    fun theHomeScreensAccountListShowsOneRowAnAccount() {
        val state = BankState()
        val session = state.login("demo", "demo1234", null)
        // The stub bank logs in a demo user and builds the protected "dash/home" screen for that
        // session. Its JSON text is then parsed back the same way as a server reply.
        val screen = read(Screens(state).protectedScreen("dash/home", session, emptyMap()).toString()) as AEScreenManager
        // single() makes the test fail unless the home screen holds exactly one AEList.
        val list = screen.items!!.filterIsInstance<VinParserTemplateResult>().single()
        val content = host(screen)

        val recycler = RecyclerView(content.requireContext())
        recycler.layoutManager = LinearLayoutManager(content.requireContext())
        recycler.adapter = EntryAdapter(content, list.parserResult, list.limit, list.account, null, null, list.template, false)
        (content.requireView() as ViewGroup).addView(recycler)
        // Draining the looper lets the RecyclerView lay out and bind its rows before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // one row an account (no loading row: the page says there are no more), each its item action's title
        val rows = (0 until recycler.childCount).map { texts(recycler.getChildAt(it)).joinToString() }
        // Compares a list of trues against a per-row check, so a mismatch shows which row failed.
        // Equal lists also require as many rows as accounts. Each row's joined text must begin
        // with the matching account's name followed by two spaces.
        assertEquals(session.user.accounts.map { true }, rows.indices.map { rows[it].startsWith(session.user.accounts[it].name + "  ") })
    }

    @Test
    fun aPageThatFailsToLoadEndsPagingAndItsLoadingRow() {
        // A paged list for "dash/account/HR1" with one template row and paging enabled. Loading
        // its next page fails in this test.
        val list = read("{\"data#type\":\"AEList\",\"key\":\"transactions\",\"parserResult\":{\"name\":\"dash/account/HR1\"},\"account\":{\"data#type\":\"LEPagination\"," +
            "\"templates\":[{\"data#type\":\"LEAdaptiveElement\",\"element\":{\"data#type\":\"AELabel\",\"key\":\"t1\",\"text\":{\"text\":\"t1\"}}}],\"enabled\":true}}") as VinParserTemplateResult
        val content = host(read("{\"data#type\":\"AEScreenManager\",\"title\":\"t\",\"items\":[]}") as AEScreenManager)
        val adapter = EntryAdapter(content, list.parserResult, list.limit, list.account, null, null, list.template, false)
        assertEquals(2, adapter.itemCount) // the entry and the loading row

        adapter.loadNextPage()
        // Up to 100 times, while the count is still 2, it sleeps 20 ms and drains the looper. That
        // gives the off-thread load about two seconds to fail, and the loop stops waiting as soon
        // as the count changes.
        repeat(100) { if (adapter.itemCount == 2) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        // The failure removes only the loading row; the template entry stays.
        assertEquals(1, adapter.itemCount)
    }

    @Test
    fun aResetWhileASearchsPageLoadsLoadsAgain() {
        // Same list but with no templates, so before loading the only item is the loading row.
        val list = read("{\"data#type\":\"AEList\",\"key\":\"transactions\",\"parserResult\":{\"name\":\"dash/account/HR1\"},\"account\":{\"data#type\":\"LEPagination\",\"templates\":[],\"enabled\":true}}") as VinParserTemplateResult
        val content = host(read("{\"data#type\":\"AEScreenManager\",\"title\":\"t\",\"items\":[]}") as AEScreenManager)
        val adapter = EntryAdapter(content, list.parserResult, list.limit, list.account, null, null, list.template, false)
        adapter.query = "rent"
        adapter.loadNextPage()
        // Calling reset right after loadNextPage, with a query set, means the reset happens while
        // the search page is still loading.
        adapter.reset()

        // the load started by reset runs (here it fails, which ends paging and its loading row)
        repeat(100) { if (adapter.itemCount == 1) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        // A count of zero shows that the load started by reset ran to its failure and removed the
        // loading row.
        assertEquals(0, adapter.itemCount)
    }
}
