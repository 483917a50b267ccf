/*
 * Builds a whole screen with two async groups and checks what each shows while loading. Setting
 * content.screen before commitNow lets the fragment create the element presenters. The test then
 * looks them up by key and drives them through notifyLoading.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEGroupAsyncUCIPresenterTest {

    @Test
    fun loadingHidesTheGroupAndShowsTheAlternateViewUnlessTheModelHidesIt() {
        // Both groups fetch the same data with no trigger keys. Only b sets "enabled" true, and it
        // is the one whose alternate view stays hidden.
        val screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[
            {"data#type":"AEGroupAsync","key":"a","fetchData":{"name":"async/rates"},"triggerKeys":[]},
            {"data#type":"AEGroupAsync","key":"b","fetchData":{"name":"async/rates"},"triggerKeys":[],"enabled":true}]}""")) as AEScreenManager
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also { it.screen = screen }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        // findElement looks a presenter up by its model's key; the casts fail if the factory built
        // another presenter type.
        val shown = content.findElement("a") as AEGroupAsyncUCIPresenter
        val hidden = content.findElement("b") as AEGroupAsyncUCIPresenter

        shown.notifyLoading(true)
        hidden.notifyLoading(true)
        // While loading, a hides its group with INVISIBLE, so the group keeps its space, and shows
        // the alternate view.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(shown.binding.groupLayout.visibility, shown.binding.alternateView.visibility))
        assertEquals(listOf(View.INVISIBLE, View.GONE), listOf(hidden.binding.groupLayout.visibility, hidden.binding.alternateView.visibility))

        shown.notifyLoading(false)
        // Turning loading off shows the group again and removes the alternate view with GONE.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(shown.binding.groupLayout.visibility, shown.binding.alternateView.visibility))
    }
}
