/*
 * Checks that the elevated footer group places its list items in its column and its footer item in
 * a separate footer view. Koin is started with the app's start module, and the group model is
 * built in code. The presenter is created through the host's factory, then added, bound and idled
 * before its views are counted.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.LoginScreen
import app.Separator
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import model.AEGroupElevatedFooter
import o.ElementFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEGroupElevatedFooterPresenterTest {

    /**
     * Bare ElementFragment with its own EventBus and LoginScreen.Content factories. Its empty
     * FrameLayout serves as the container.
     */
    class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theGroupsElementsGoInTheColumnAndItsFooterElementBelow() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        // the footer's element comes from the presenter factory that the app's modules register
        startKoin { androidContext(org.robolectric.RuntimeEnvironment.getApplication()); modules(common.AppModules.startModule) }
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Built in code rather than parsed: two black separators as items and a red one as the
        // footer item, so the footer child can be told apart by colour.
        val group = AEGroupElevatedFooter().apply {
            key = "payment"
            items = listOf(Separator().apply { color = "#000000" }, Separator().apply { color = "#000000" })
            item = Separator().apply { color = "#ff0000" }
        }
        val container = host.requireView() as ViewGroup
        // The star projection is needed because the presenter class is generic.
        val presenter = host.getFactories().getPresenterFactory().createPresenter(host, group, container) as AEGroupElevatedFooterPresenter<*>
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        // One child per item in the group's column.
        assertEquals(2, presenter.getGroup().childCount)
        assertEquals(1, presenter.binding.footer.childCount)
        // The footer child's background is the footer separator's colour, #ff0000, as a
        // ColorDrawable.
        assertEquals(Color.RED, (presenter.binding.footer.getChildAt(0).background as ColorDrawable).color)
    }
}
