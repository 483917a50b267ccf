/*
 * Checks that a list selector element shows the label of the option whose name matches its value.
 * It also checks that setting a new value under the element's key changes both the label and the
 * collected value. The JSON nests the options inside a wrapper, a leaf and a session, and gives
 * each option a label and selector items. The presenter is hosted by a login screen content with
 * an empty screen, and it is bound and the main looper idled before the label is read.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import o.RpcFormat
import o.TopUpParserTemplate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEInputItemListSelectorPresenterTest {

    @Test
    fun theChosenOptionShowsItsLabelAndBecomesTheValue() {
        // The option names visa and master are the values the element can hold, and the starting
        // value visa selects the Visa label.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEInputItemListSelector","key":"card","value":"visa",
            "title":{"text":"Card"},"selectorAction":{"data#type":"ActionAbstract"},
            "root":{"data#type":"SelectorWrapper","inner":{"data#type":"SelectorLeaf","session":{"data#type":"SelectorSession","options":[
              {"data#type":"DetailedSelectorOption","name":"visa","label":{"text":"Visa"},"items":[{"data#type":"SelectorItem","name":"cardType","params":"V"}]},
              {"data#type":"DetailedSelectorOption","name":"master","label":{"text":"Mastercard"},"items":[{"data#type":"SelectorItem","name":"cardType","params":"M"}]}]}}}}""")) as TopUpParserTemplate
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(activity)
        val presenter = AEInputItemListSelectorPresenter(content, model, container)
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()
        assertEquals("Visa", presenter.viewBinding.label.text.toString())

        // onSet with the element's own key card and the name master selects the second option, so
        // the label reads Mastercard and collectValues returns master under card.
        presenter.onSet("card", "master")
        assertEquals("Mastercard", presenter.viewBinding.label.text.toString())
        assertEquals("master", presenter.collectValues().values["card"])
    }
}
