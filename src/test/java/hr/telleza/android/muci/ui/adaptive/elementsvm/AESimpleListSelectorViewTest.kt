/*
 * Checks that a list selector takes a choice posted on the screen's event bus, shows the chosen
 * option's label, and reports the option's key together with its extra values. The selector JSON
 * is parsed as HighResImagesBundle and wrapped, together with the host fragment, in a
 * CommonViewModel. The steps run in order: the host is committed, the view is attached and bound,
 * the event is posted, and only then is the looper drained.
 */
package hr.telleza.android.muci.ui.adaptive.elementsvm

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import common.CommonViewModel
import o.ElementValues
import o.HighResImagesBundle
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AESimpleListSelectorViewTest {

    @Test
    fun theChosenOptionIsShownAndSentWithItsValues() {
        // Two options, "a" and "b", each carry one "iban" value. The selector's own key is
        // "account", which is the key that both the later SET event and the collected values use.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AESimpleListSelector","key":"account",
            "selectorAction":{"data#type":"ActionBack"},"selectorIcon":{"data#type":"ImageColor","hexValue":"#FF0000"},
            "optionGroup":{"data#type":"OptionGroup","options":[
              {"data#type":"SourceEntry","key":"a","label":{"text":"Account A"},"values":[{"data#type":"OptionValue","key":"iban","value":"HR11"}]},
              {"data#type":"SourceEntry","key":"b","label":{"text":"Account B"},"values":[{"data#type":"OptionValue","key":"iban","value":"HR22"}]}]}}""")) as HighResImagesBundle
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val parent = FrameLayout(activity)
        val view = AESimpleListSelectorView(content, CommonViewModel(content, model), parent)
        parent.addView(view.getView())
        view.onBind()

        // The SET post names the element key "account" and the option key "b". The looper is
        // drained afterwards so the update reaches the view.
        content.getEventBus().getChannel("SET").post("account", "b", null)
        ShadowLooper.idleMainLooper()

        assertEquals("Account B", view.binding.valueText.text.toString())
        // The collected map holds the selector key mapped to the chosen option key plus that
        // option's values: "account" to "b" and "iban" to "HR22", never option a's "HR11".
        assertEquals(mapOf("account" to "b", "iban" to "HR22"), view.collectValues().values)
    }
}
