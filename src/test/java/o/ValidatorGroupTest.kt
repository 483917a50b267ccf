/*
 * Builds a screen from JSON through RpcFormat, shows it in a Robolectric activity and checks that
 * an input's constraints decide whether its element is selected as text changes.
 * ScreenTracker.module must be in Koin and the app's DataBinderMapperImpl added to DataBindingUtil
 * before the fragment is committed, since the screen's views are made through data binding.
 * stopKoin after each test lets the next one start Koin again.
 */
package o

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import common.InteractiveElement
import core.ScreenTracker
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidatorGroupTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Depth-first search in child index order; the first input found is the one of the amount
     * element.
     */
    private fun View.firstEditText(): EditText? = when (this) {
        is EditText -> this
        is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).firstEditText() }.firstOrNull()
        else -> null
    }

    @Test
    fun theConstraintsOfAnInputDecideWhetherItsTextIsValid() {
        startKoin { modules(ScreenTracker.module) }
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        // The amount must match the digit pattern and stay within the bound of 100. The second
        // input carries one compare rule that looks up the amount key.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","tags":[],"flag":false,"items":[
            {"data#type":"AEInputText","key":"amount","label":"Amount","inputType":2,"constraints":[
                {"data#type":"ValuePattern","pattern":"^[0-9]+$","label":"digits only"},
                {"data#type":"ValueBoundNumber","value":100,"firstFlag":false,"secondFlag":true,"label":"at most 100"}]},
            {"data#type":"AEInputText","key":"again","label":"Amount again","inputType":2,"constraints":[
                {"data#type":"ValueBoundCompareKey","label":"not the amount","logicCompare":{"data#type":"LogicCompare","comparisonOperator":3,
                 "lookupKey":"amount","lookupValue":"","dataType":{"data#type":"CompareDataTypeNumber"}}}]}]}""")) as AEScreenManager
        val content = LoginScreen.Content().also { it.screen = model }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val input = content.requireView().firstEditText()!!
        // The assertions below read isSelected as whether the element's current text passes all of
        // its constraints.
        val amount = (content.rootElement as AEGroupAbstractPresenter<*>).children.first() as InteractiveElement

        // The text 12a fails the digit pattern and 150 fails the bound. 100 passes both, so the
        // bound includes its own value.
        input.setText("12a")
        assertEquals(false, amount.isSelected())
        input.setText("150")
        assertEquals(false, amount.isSelected())
        input.setText("100")
        assertEquals(true, amount.isSelected())
        // a compare rule against the amount reads the text the amount's input posts
        val again = content.findElement("again") as AEInputTextPresenter
        // Set through the binding's model rather than the EditText, with the amount's text at 100
        // from the step above.
        again.binding.model.setText("100.0")
        assertEquals(true, again.isSelected())
    }
}
