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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theHomeScreensAccountListShowsOneRowAnAccount() {
        val state = BankState()
        val session = state.login("demo", "demo1234", null)
        val home = Screens(state).protectedScreen("dash/home", session, emptyMap())
        val screen = RpcFormat.readValue(JsonFactory().createParser(home.toString())) as AEScreenManager
        val list = screen.items!!.filterIsInstance<VinParserTemplateResult>().single()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also { it.screen = screen }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()

        val recycler = RecyclerView(activity)
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = EntryAdapter(content, list.parserResult, list.limit, list.account, null, null, list.template, false)
        (content.requireView() as ViewGroup).addView(recycler)
        shadowOf(Looper.getMainLooper()).idle()

        // one row an account (no loading row: the page says there are no more), each its item action's title
        val rows = (0 until recycler.childCount).map { texts(recycler.getChildAt(it)).joinToString() }
        assertEquals(session.user.accounts.map { true }, rows.indices.map { rows[it].startsWith(session.user.accounts[it].name + "  ") })
    }
}
