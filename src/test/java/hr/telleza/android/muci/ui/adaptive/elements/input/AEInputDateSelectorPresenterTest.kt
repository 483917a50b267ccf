/*
 * Tests the date selector presenter. Its value is kept as "yyyy-MM-dd" and shown using the model's
 * "format". A ValueBoundKey item ties whether the date counts as selected to a value posted on the
 * MAIN channel under another key. Posts under the element's own key on the SET and INFO channels
 * replace the date and set the helper text.
 */
package hr.telleza.android.muci.ui.adaptive.elements.input

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import databinding.ElementAeInputDateSelectorBinding
import o.InputDateSelector
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEInputDateSelectorPresenterTest {

    @Test
    fun dateBeforeTheLinkedStartDateIsRefused() {
        // The ValueBoundKey links this field to key "from"; the test expects a date earlier than
        // the value under "from" to leave the selector unselected.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEInputDateSelector","key":"until","value":"2024-05-01",
            "format":"dd.MM.yyyy","items":[{"data#type":"ValueBoundKey","valueKey":"from","firstFlag":true,"label":"Before the start"}]}""")) as InputDateSelector
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(activity)
        // Built directly rather than through the factory, so only this presenter class is
        // exercised.
        val presenter = AEInputDateSelectorPresenter(content, model, container)
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        val field = (presenter.binding() as ElementAeInputDateSelectorBinding).dateField
        // The model value 2024-05-01 is reformatted with dd.MM.yyyy into 01.05.2024.
        assertEquals("01.05.2024", field.text.toString())
        // Nothing has been posted under "from" yet, so the bound has nothing to compare against
        // and the date counts as selected.
        assertTrue(presenter.isSelected())

        // The start date field posts its value; the selected date now lies before it.
        content.getEventBus().getChannel("MAIN").post("from", "2024-05-10", null)
        // 2024-05-01 lies before 2024-05-10; no looper idle precedes this check, so the MAIN post
        // is expected to take effect synchronously.
        assertFalse(presenter.isSelected())

        // SET under the element's own key replaces the date; 2024-05-12 is after the 10th, so the
        // bound passes again, and the idle lets the field text update.
        content.getEventBus().getChannel("SET").post("until", "2024-05-12", null)
        ShadowLooper.idleMainLooper()
        assertEquals("12.05.2024", field.text.toString())
        assertTrue(presenter.isSelected())
        // The collected value is the stored yyyy-MM-dd form, not the displayed dd.MM.yyyy text.
        assertEquals(mapOf("until" to "2024-05-12"), presenter.collectValues().values)

        // an INFO under the element's key becomes its helper text
        content.getEventBus().getChannel("INFO").post("until", "Weekdays only", null)
        assertEquals("Weekdays only", (presenter.binding() as ElementAeInputDateSelectorBinding).inputLayout.helperText.toString())
    }
}
