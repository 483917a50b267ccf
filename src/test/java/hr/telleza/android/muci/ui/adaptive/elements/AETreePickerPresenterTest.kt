/*
 * Robolectric test that a tree picker element shows a root entry as a node titled with its label,
 * lists the entries whose parentId points at it as radio buttons in input order, and takes the
 * clicked radio's id as its value under the element key. The presenter is hosted by a
 * LoginScreen.Content fragment with an empty screen, and its container is added to the activity's
 * window so focus can move. A final check drives the embedded SearchView's text field through an
 * editor action.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import common.TreeNodeLayout
import model.AETreePicker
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
class AETreePickerPresenterTest {

    @Test
    fun aChosenEntryBelowItsRootBecomesTheElementsValue() {
        // Croatia has no parentId and is the root, while Zagreb and Split name it as their parent,
        // so both appear under its node.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AETreePicker","key":"branch",
            "items":[{"data#type":"AETreePickerItem","id":"hr","label":{"text":"Croatia"}},
                     {"data#type":"AETreePickerItem","id":"zg","parentId":"hr","label":{"text":"Zagreb"}},
                     {"data#type":"AETreePickerItem","id":"st","parentId":"hr","label":{"text":"Split"}}]}""")) as AETreePicker
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(activity)
        val presenter = AETreePickerPresenter(content, model, container)
        container.addView(presenter.getView())
        // Adding the container to the activity attaches the picker to the window, which the focus
        // checks below rely on.
        activity.addContentView(container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        // The first child of nodesContainer is the node for the single root.
        val node = presenter.binding.nodesContainer.getChildAt(0) as TreeNodeLayout
        val radios = node.binding.radioGroup
        assertEquals("Croatia", node.binding.nodeTitle.text.toString())
        assertEquals(listOf("Zagreb", "Split"), (0 until radios.childCount).map { (radios.getChildAt(it) as RadioButton).text.toString() })

        (radios.getChildAt(1) as RadioButton).performClick()
        // Radio index 1 is Split, so its id st is collected under the key branch.
        assertEquals(mapOf("branch" to "st"), presenter.collectValues().values)

        // The search field submits on any editor action, an empty query too, and the picker then drops its focus.
        val searchText = presenter.binding.searchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
        // The SearchView's inner text field is found by its AppCompat id, because the editor
        // action is fired on that field directly.
        searchText.requestFocus()
        assertTrue(searchText.hasFocus())
        searchText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertFalse(searchText.hasFocus())
    }
}
