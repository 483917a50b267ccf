/*
 * Checks that EntryAdapter renders each kind of row that the list JSON can carry. RpcFormat parses
 * the JSON. A login screen content fragment with an empty screen manager is attached and passed to
 * the adapter. A RecyclerView fed by that adapter is placed in the fragment's view. Each row's
 * visible texts are then gathered depth-first and compared with one expected string per row.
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

@RunWith(RobolectricTestRunner::class)
class ListRowReadersTest {

    /**
     * Parses one JSON value with RpcFormat; callers cast the result to the type they expect.
     */
    private fun read(json: String) = RpcFormat.readValue(JsonFactory().createParser(json))

    /**
     * Collects depth-first, in child order, the text of every visible TextView under a view. Only
     * the TextView's own visibility is checked, so a visible label inside a hidden parent still
     * counts. A row with no visible text gives an empty list, which joins to "".
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun sectionHeaderSwipeActionsPromoMessageTransactionAndPlainTextRowsFromTheBankShowTheirTexts() {
        // Six templates, one per row: a header, a swipe row with a text, a swipe row with two text
        // elements, a promo message, a transaction and a plain text with a label header.
        val list = read("{\"data#type\":\"AEList\",\"key\":\"payees\",\"account\":{\"data#type\":\"LEPagination\",\"templates\":[" +
            "{\"data#type\":\"LEHeader\",\"label\":\"Payees\"},{\"data#type\":\"LESwipeActions\",\"text1\":\"Rent\",\"bosniaRefs\":[{\"data#type\":\"ActionNavigatePublic\"}]}," +
            "{\"data#type\":\"LESwipeActions\",\"sloveniaRef1\":{\"text\":\"Gas\"},\"sloveniaRef2\":{\"text\":\"12.00\"}}," +
            "{\"data#type\":\"LEPromoMessage\",\"data\":{\"data#type\":\"PromoMessageData\",\"templateB\":{\"text\":\"Save more\"}}}," +
            "{\"data#type\":\"LETransaction\",\"volumeInfo\":{\"text\":\"Salary\"},\"itemReceiver\":{\"text\":\"+900.00\"}}," +
            "{\"data#type\":\"LESimpleText\",\"queueItem\":{\"data#type\":\"LabelText\",\"text\":\"Note\"},\"resultText\":\"Paid\"}]}}") as VinParserTemplateResult
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also { it.screen = read("{\"data#type\":\"AEScreenManager\",\"items\":[]}") as AEScreenManager }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()

        val recycler = RecyclerView(activity)
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = EntryAdapter(content, list.parserResult, list.limit, list.account, null, null, list.template, false)
        (content.requireView() as ViewGroup).addView(recycler)
        // Running the main looper lets the recycler, now in an attached view, lay out and create
        // its rows so childCount covers all six.
        shadowOf(Looper.getMainLooper()).idle()

        // a section header: a divider line (no text); a swipe row: its text, or else its text elements one a line; a promo row: its message's title (none here) and text;
        // a transaction: like a swipe row; a plain text: its header above its text
        assertEquals(listOf("", "Rent", "Gas\n12.00", "Save more", "Salary\n+900.00", "Note\nPaid"), (0 until recycler.childCount).map { texts(recycler.getChildAt(it)).joinToString() })
    }
}
