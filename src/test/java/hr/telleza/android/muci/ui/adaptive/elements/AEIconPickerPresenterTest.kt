/*
 * Checks that an icon picker element shows one checkable row per item, checks the row whose name
 * matches the element's value, and after a tap reports the tapped item's name under the element
 * key. The model is parsed from JSON, and the presenter is hosted by a login screen content that
 * has an empty screen manager attached. The presenter's view goes into a container that is added
 * to the activity, so the RecyclerView can lay out its rows before the main looper is idled.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import databinding.ItemIconPickerBinding
import o.IconPickerResponse
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEIconPickerPresenterTest {

    @Test
    fun aTappedIconBecomesTheElementsValue() {
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEIconPicker","key":"category","value":"food","singleChoice":true,
            "items":[{"data#type":"PickerItem","name":"food","template":{"text":"Food"}},
                     {"data#type":"PickerItem","name":"travel","template":{"text":"Travel"}}]}""")) as IconPickerResponse
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Gives the content a screen with no items before the content is added to the activity.
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(activity)
        val presenter = AEIconPickerPresenter(content, model, container)
        container.addView(presenter.getView())
        // Attaching the container to the window lets the RecyclerView measure and lay out, so its
        // child rows exist when they are read below.
        activity.addContentView(container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        val list = presenter.binding.recyclerView
        // Only rows that are laid out are children, and here that is both items.
        val icons = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as AEIconPickerPresenter.IconAdapter.IconViewHolder }
        assertEquals(listOf("Food", "Travel"), icons.map { (it.binding as ItemIconPickerBinding).item().template.text })
        // The initial value food checks the first row only.
        assertEquals(listOf(true, false), icons.map { it.binding.checkable.isChecked })

        // With singleChoice true, the test expects the tapped travel to replace food, leaving a
        // single entry under the key.
        icons[1].binding.checkable.performClick()
        assertEquals(mapOf("category" to "travel"), presenter.collectValues().values)
    }
}
