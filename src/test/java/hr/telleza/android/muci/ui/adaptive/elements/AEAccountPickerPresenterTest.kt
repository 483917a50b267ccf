/*
 * Parses an account picker with two accounts whose value names the second, binds its presenter
 * under a login-screen content fragment and checks that the pager shows the selected account. It
 * then checks that the collected value follows the page, so page and value stay in step in both
 * directions.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import hr.telleza.android.muci.R
import model.AEAccountPicker
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEAccountPickerPresenterTest {

    @Test
    fun theShownPageIsThePickersValue() {
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEAccountPicker","key":"from","value":"HR02",
            "items":[{"data#type":"AccountPickerItem","id":"HR01","label":"Current account"},
                     {"data#type":"AccountPickerItem","id":"HR02","label":"Savings account"}]}""")) as AEAccountPicker
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(activity)
        val presenter = AEAccountPickerPresenter(content, model, container)
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        val pager = presenter.getView()!!.findViewById<ViewPager>(R.id.accountPager)
        // "HR02" is the id of the second item, so the pager starts at index 1.
        assertEquals(1, pager.currentItem)
        assertEquals(mapOf("from" to "HR02"), presenter.collectValues().values)

        // Moving the pager back to page 0 must change the collected value to the first item's id.
        pager.currentItem = 0
        ShadowLooper.idleMainLooper()
        assertEquals(mapOf("from" to "HR01"), presenter.collectValues().values)
        // The page holder's binding carries the item's label text.
        assertEquals("Current account", (presenter.holderAt(0)!!.binding() as shared.AccountItemBinding).accountLabel.text.toString())
    }
}
