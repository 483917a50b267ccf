/*
 * Checks where applyListOperations places rows inserted by an ActionLEOperation into an
 * EntryAdapter that starts with one templated row. The adapter is built from a disabled
 * LEPagination page, and the three inserts are applied inside runBlocking. The main looper is then
 * drained so posted adapter updates land. Finally each position is bound to a fresh view holder to
 * read back its label text.
 */
package o

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.ActionLEOperation
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import kotlinx.coroutines.runBlocking
import model.LeAdaptiveElement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApplyListOperationsTest {

    /**
     * Parses any RpcFormat JSON; each caller casts the result to the type it expects.
     */
    private fun read(json: String) = RpcFormat.readValue(JsonFactory().createParser(json))

    /**
     * JSON for a list entry wrapping a label whose key and text are both the given string, so the
     * bound label's text identifies the row.
     */
    private fun row(key: String) = "{\"data#type\":\"LEAdaptiveElement\",\"element\":{\"data#type\":\"AELabel\",\"key\":\"$key\",\"text\":{\"text\":\"$key\"}}}"

    @Test
    fun insertsGoAtTheEdgeTheirPositionNames() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also { it.screen = read("{\"data#type\":\"AEScreenManager\",\"title\":\"t\",\"items\":[]}") as AEScreenManager }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        // A disabled pagination page whose only template row is "b"; this is the starting list the
        // inserts act on.
        val page = read("{\"data#type\":\"LEPagination\",\"templates\":[${row("b")}],\"enabled\":false}") as SerbiaAccountParserTemplateResult
        val adapter = EntryAdapter(content, null, 10, page, null, null, null, false)
        // position 1 = at the end, 0 = at the top; 2/3 (next to an anchor) change nothing in this list
        val action = read("{\"data#type\":\"ActionLEOperation\",\"key\":\"accounts\",\"operations\":[" +
            "{\"data#type\":\"ListOperationInsert\",\"revision\":1,\"listElements\":[${row("c")}]}," +
            "{\"data#type\":\"ListOperationInsert\",\"revision\":0,\"listElements\":[${row("a")}]}," +
            "{\"data#type\":\"ListOperationInsert\",\"revision\":3,\"label\":\"b\",\"listElements\":[${row("x")}]}]}") as ActionLEOperation

        // The operations are applied in the order listed: "c", then "a", then "x" placed relative
        // to label "b".
        runBlocking { applyListOperations(action, adapter) }
        // Drains the main looper so adapter changes posted by the operations are applied before
        // the item count is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Each position is bound into a throwaway holder because the adapter is not attached to a
        // RecyclerView. The bound entry is cast to an LeAdaptiveElement wrapping a LabelElement.
        val keys = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            ((holder.entry as LeAdaptiveElement).element as LabelElement).text.text
        }
        // The result "a", "b", "c" also shows that "x" never entered the list.
        assertEquals(listOf("a", "b", "c"), keys)
    }
}
