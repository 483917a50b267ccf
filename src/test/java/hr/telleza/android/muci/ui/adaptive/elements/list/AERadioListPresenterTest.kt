/*
 * Tests the radio list presenter. SelectableItem values appear as CheckedTextView rows.
 * collectValues reports an empty string under valuesKey until a row is tapped, then the tapped
 * row's value, and each later tap replaces it.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import android.os.Looper
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import o.ImageReturnProcessorResult
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AERadioListPresenterTest {

    /**
     * Parses any RpcFormat JSON; callers cast to the type they expect.
     */
    private fun read(json: String) = RpcFormat.readValue(JsonFactory().createParser(json))

    @Test
    fun theTappedChoiceBecomesTheElementsValue() {
        // Three SelectableItems; each value also serves as the row's shown text.
        val choices = listOf("eur", "usd", "chf").joinToString(",") { """{"data#type":"SelectableItem","value":"$it"}""" }
        // valuesKey "currency" is the key the chosen value is collected under.
        val radio = read("""{"data#type":"AERadioList","key":"currency","valuesKey":"currency","radioEnabled":false,
            "account":{"data#type":"LEPagination","templates":[$choices],"enabled":false}}""") as ImageReturnProcessorResult
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also { it.screen = read("""{"data#type":"AEScreenManager","title":"t","items":[]}""") as AEScreenManager }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val presenter = AERadioListPresenter(content, radio, content.requireView() as ViewGroup)
        (content.requireView() as ViewGroup).addView(presenter.getView())
        presenter.onBind()
        shadowOf(Looper.getMainLooper()).idle()

        val recycler = presenter.listBinding.recyclerView
        // Each row's root view is itself a CheckedTextView.
        val rows = (0 until recycler.childCount).map { recycler.getChildAt(it) as CheckedTextView }
        assertEquals(listOf("eur", "usd", "chf"), rows.map { it.text.toString() })
        // With no choice yet, the key is still present, holding an empty string.
        assertEquals(mapOf("currency" to ""), presenter.collectValues().values)

        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the second row makes "usd" the value.
        assertEquals(mapOf("currency" to "usd"), presenter.collectValues().values)
        rows[2].performClick()
        // No idle precedes this check, so a tap is expected to update the value synchronously,
        // replacing the earlier choice.
        assertEquals(mapOf("currency" to "chf"), presenter.collectValues().values)
    }
}
