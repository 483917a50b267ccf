/*
 * Builds a segmented-scan group from JSON with two HTML label items, hosts its presenter under a
 * login-screen content fragment and checks how its segments are laid out. Setup order matters: the
 * binding mapper is registered before anything inflates, the fragment is committed before the
 * presenter gets it, the presenter's view is added to a container before onBind, and the main
 * looper is drained before any assertion so posted layout work has run.
 */
package hr.telleza.android.muci.ae.adaptive.elements.groups

import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.AEGroupSegmentedScan
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import hr.telleza.android.ae.core.DataBinderMapperImpl
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEGroupSegmentedScanPresenterTest {

    @Test
    fun itsSegmentsLayOutAsChildrenUnderTheScanner() {
        // Without the generated mapper registered, binding lookups for the presenter's layouts
        // would have nothing to resolve against.
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEGroupSegmentedScan","key":"scan",
            "items":[{"data#type":"AELabelHTML","key":"iban","html":"IBAN"},{"data#type":"AELabelHTML","key":"ref","html":"Reference"}]}""")) as AEGroupSegmentedScan
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        // commitNow attaches the fragment synchronously, so it is live when the presenter is
        // created from it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(host)
        val presenter = AEGroupSegmentedScanPresenter(content, model, container)
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        val segments = presenter.viewBinding.segmentedScanLayout
        assertEquals(2, segments.childCount)
        assertEquals(2, presenter.children.size)
        // The scanner view must be the first child of the presenter's root, ahead of the segment
        // layout.
        assertSame(presenter.viewBinding.segmentedScan, (presenter.getView() as android.view.ViewGroup).getChildAt(0))
        // A segment may wrap its label in nested groups, so textOf flattens it; two items give
        // ["IBAN", "Reference"] in model order.
        assertEquals(listOf("IBAN", "Reference"), (0 until segments.childCount).map { textOf(segments.getChildAt(it)) })
        // a first scan that names no segment, and collapsing before any scan, leave nothing selected
        presenter.onScanResult(null, null)
        presenter.onCollapseAll()
        assertEquals(null, presenter.currentItem)
    }

    /**
     * Concatenates TextView texts depth first; any other leaf view contributes "".
     */
    private fun textOf(view: android.view.View): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString("") { textOf(view.getChildAt(it)) }
        else -> ""
    }
}
