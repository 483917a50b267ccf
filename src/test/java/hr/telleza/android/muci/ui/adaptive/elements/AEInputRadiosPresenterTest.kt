/*
 * Checks that a radio input element builds one RadioButton per item, in item order and labelled
 * with the item text, and that the checked button's name is the element's collected value. The
 * element starts on eur, and a click on the second button changes the collected value to usd. The
 * presenter is hosted by a login screen content with an empty screen, and the main looper is idled
 * after binding.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import o.RpcFormat
import o.TopUpParserResult1
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEInputRadiosPresenterTest {

    @Test
    fun theCheckedRadioIsTheElementsValue() {
        // Each item's name is the value that gets collected, while templateA only supplies the
        // button's text.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEInputRadios","key":"account","value":"eur",
            "items":[{"data#type":"RadioItem","name":"eur","templateA":{"text":"Euro account"}},
                     {"data#type":"RadioItem","name":"usd","templateA":{"text":"Dollar account"}}]}""")) as TopUpParserResult1
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(activity)
        val presenter = AEInputRadiosPresenter(content, model, container)
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        val radios = presenter.radioBinding.mRadioGroup
        // Every child of the radio group is read as a RadioButton, so the group is expected to
        // hold nothing but the buttons.
        assertEquals(listOf("Euro account", "Dollar account"), (0 until radios.childCount).map { (radios.getChildAt(it) as RadioButton).text.toString() })
        // Before any click, the value is the one parsed from the model.
        assertEquals(mapOf("account" to "eur"), presenter.collectValues().values)

        (radios.getChildAt(1) as RadioButton).performClick()
        assertEquals(mapOf("account" to "usd"), presenter.collectValues().values)
    }
}
