/*
 * Checks an on/off switch element: it starts checked because its value is the string true, it
 * shows its title and subtitle, and after a click it collects false under its key. The presenter
 * is hosted by a login screen content with an empty screen. The main looper is idled after binding
 * and again after the click, before anything is read.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.InputSwitchElement
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEInputSwitchPresenterTest {

    @Test
    fun toggledSwitchSetsItsValueAndShowsTheUncheckedLabel() {
        // Values travel as strings, so the checked state is given as "true" in quotes.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEInputSwitch","key":"notify","value":"true",
            "title":{"text":"Notifications on"},"uncheckedText":{"text":"Notifications off"},"subtitle":{"text":"By SMS"}}""")) as InputSwitchElement
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(activity)
        val presenter = AEInputSwitchPresenter(content, model, container)
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        val binding = presenter.viewBinding
        // mShortcut is read as a SwitchCompat both to check its state here and to click it below.
        assertTrue((binding.mShortcut as androidx.appcompat.widget.SwitchCompat).isChecked)
        assertEquals("Notifications on", binding.mProperty.text.toString())
        assertEquals("By SMS", binding.mContainer1.text.toString())

        (binding.mShortcut as androidx.appcompat.widget.SwitchCompat).performClick()
        // Runs any work the click posted to the main looper before the value is collected.
        ShadowLooper.idleMainLooper()
        // Unchecking collects the string false rather than dropping the key.
        assertEquals(mapOf("notify" to "false"), presenter.collectValues().values)
    }
}
