/*
 * Tests the list selector presenter, whose value holds option ids while its input field shows the
 * matching option titles. onSet replaces the ids, and collectValues returns ids under the element
 * key. One case uses a single-choice OptionSource. The other uses a MultiOptionSource with a
 * display separator and a minimum count that decides isSelected.
 */
package hr.telleza.android.muci.ui.adaptive.elements.input

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import o.RpcFormat
import o.TopUpParserTemplateResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEInputListSelectorPresenterTest {

    @Test
    fun aChosenOptionIsShownAndBecomesTheValue() {
        // selectorAction is an empty ActionAbstract; the option list maps ids eur and usd to their
        // titles.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEInputListSelector","key":"account","value":"eur",
            "selectorAction":{"data#type":"ActionAbstract"},
            "source":{"data#type":"OptionSource","options":{"data#type":"OptionList","items":[
              {"data#type":"SelectableOption","id":"eur","title":{"text":"Euro account"}},
              {"data#type":"SelectableOption","id":"usd","title":{"text":"Dollar account"}}]}}}""")) as TopUpParserTemplateResult
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(activity)
        val presenter = AEInputListSelectorPresenter(content, model, container)
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()
        // The initial value "eur" is resolved to its title through the option list.
        assertEquals("Euro account", presenter.binding.input.text.toString())

        // onSet is called directly with the element's own key instead of going through the event
        // bus.
        presenter.onSet("account", "usd")
        assertEquals("Dollar account", presenter.binding.input.text.toString())
        // The collected value is the option id, not the shown title.
        assertEquals(mapOf("account" to "usd"), presenter.collectValues().values)
    }

    @Test
    fun aMultiOptionSourceShowsTheChosenTitlesAndCountsThem() {
        // "eur,usd" is a comma-joined id list; minCount 2 sets how many chosen ids make the
        // element selected, and displaySeparator joins the titles.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEInputListSelector","key":"accounts","value":"eur,usd",
            "selectorAction":{"data#type":"ActionAbstract"},
            "source":{"data#type":"MultiOptionSource","minCount":2,"displaySeparator":{"text":", "},"optionList":{"data#type":"OptionList","items":[
              {"data#type":"SelectableOption","id":"eur","title":{"text":"Euro account"}},
              {"data#type":"SelectableOption","id":"usd","title":{"text":"Dollar account"}}]}}}""")) as TopUpParserTemplateResult
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        // The view is never added to a parent here; the test only reads binding text and state
        // after onBind.
        val presenter = AEInputListSelectorPresenter(content, model, FrameLayout(activity))
        presenter.onBind()
        // Two ids resolve to "Euro account" and "Dollar account", joined with ", ".
        assertEquals("Euro account, Dollar account", presenter.binding.input.text.toString())
        // Two chosen options meet minCount 2.
        assertTrue(presenter.isSelected())

        // ids that match no option clear the shown titles
        presenter.onSet("accounts", "gbp")
        // "gbp" matches no option, so no title is shown.
        assertEquals("", presenter.binding.input.text.toString())
        // Zero matched options fall below minCount 2, so the element is no longer selected.
        assertFalse(presenter.isSelected())
    }
}
