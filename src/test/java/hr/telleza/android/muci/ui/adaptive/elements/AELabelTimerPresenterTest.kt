/*
 * Checks a countdown label: it fills the %s in its text with the time left until an ISO end time,
 * formatted with the pattern mm:ss, and when the time runs out it hands its finish action to the
 * host. Koin is started with the app resources module before the presenter is built and is stopped
 * in finally. The host records the actions passed to performAction instead of running them.
 * Robolectric's main looper lets the test move time forward: idling for 91 seconds passes the end
 * time, which brings the timer to zero and fires the action.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.ActionAbstract
import app.AppResources
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import databinding.ElementAeLabelTimerBinding
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import java.time.Duration
import java.time.Instant
import o.ElementFragment
import o.LabelTimerElement
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AELabelTimerPresenterTest {

    class Host : ElementFragment() {
        private val bus = EventBus()
        /**
         * Actions the presenter has asked the host to perform, in order.
         */
        val performed = mutableListOf<ActionAbstract>()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun performAction(action: ActionAbstract) { performed.add(action) }
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    @Test
    fun timerCountsDownToTheEndTimeInItsFormatThenRunsItsFinishAction() {
        // startKoin fails if a Koin context is already running, so the finally block below always
        // stops this one.
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(AppResources.module) }
        try {
            DataBindingUtil.addMapper(DataBinderMapperImpl())
            val host = Host()
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
            // The end time is 90 500 ms ahead, and whole seconds left give 90 s, which is 01:30;
            // the extra half second keeps that reading even if a few milliseconds pass before
            // binding.
            val end = Instant.ofEpochMilli(System.currentTimeMillis() + 90_500).toString()
            // timerData pairs the end time with the display pattern, and timerExtra is the action
            // run when the timer ends, here ActionBack.
            val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AELabelTimer","text":"Offer ends in %s",
                "timerData":{"data#type":"TimerData","firstPart":"$end","secondPart":"mm:ss"},"timerExtra":{"data#type":"ActionBack"},
                "fontStyle":"r1","fontSize":20,"fontColor":"#112233","index":0}""")) as LabelTimerElement
            val presenter = AELabelTimerPresenter(host, model, host.requireView() as ViewGroup)
            presenter.onBind()
            val timer = (presenter.binding() as ElementAeLabelTimerBinding).timerView

            // the time left until the end time, in the timer's date format (UTC)
            assertEquals("Offer ends in 01:30", timer.text.toString())
            assertEquals(listOf<ActionAbstract>(), host.performed)

            // 91 seconds is past the 90.5 second mark, so the timer has finished when it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
            assertEquals("Offer ends in 00:00", timer.text.toString())
            // By then the finish action has been performed exactly once.
            assertEquals(listOf("ActionBack"), host.performed.map { it.javaClass.simpleName })
        } finally {
            stopKoin()
        }
    }
}
