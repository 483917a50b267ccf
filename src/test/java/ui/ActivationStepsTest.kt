/*
 * Adds ActivationCompleteFragment and ResetPinCodeRequestFragment to an activity that implements
 * both listeners and records which one was called. It then checks each screen's toolbar setup and
 * that its primary button reaches the host.
 */
package ui

import androidx.appcompat.app.AppCompatActivity
import hr.telleza.android.jimba.mUCI.sme.sk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivationStepsTest {

    /** No activation / PIN reset host stands in the tree; this one takes the screens' answers. */
    class Host : AppCompatActivity(), ActivationCompleteFragment.ActivationCompleteListener,
        ResetPinCodeRequestFragment.ResetPinCodeRequestListener {
        /**
         * Each listener call appends one entry, so the list shows which callback ran and how
         * often.
         */
        val answers = mutableListOf<String>()
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(android.widget.FrameLayout(this).apply { id = R.id.container })
        }
        override fun onActivationCompleteConfirmed() { answers += "complete" }
        override fun onRequestCodeClicked() { answers += "code requested" }
    }

    @Test
    fun theLastActivationStepHasNoWayBackAndItsOkReachesTheHost() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = ActivationCompleteFragment()
        // commitNow brings the fragment to its view at once, so requireBinding and the toolbar
        // state can be read right after.
        host.supportFragmentManager.beginTransaction().add(R.id.container, screen).commitNow()

        // With no up arrow, the completed activation offers no step back.
        assertFalse(screen.showHomeAsUp)
        screen.requireBinding().primaryButton.performClick()
        assertEquals(listOf("complete"), host.answers)
    }

    @Test
    fun thePinResetCodeRequestShowsItsToolbarAndReachesTheHost() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = ResetPinCodeRequestFragment()
        host.supportFragmentManager.beginTransaction().add(R.id.container, screen).commitNow()

        assertEquals(host.getString(R.string.reset_pin_code_request_title), screen.titleText)
        // The host's theme has no action bar, so a non-null supportActionBar means the reset
        // screen set its own toolbar as the action bar.
        assertTrue(host.supportActionBar != null)
        screen.requireBinding().primaryButton.performClick()
        assertEquals(listOf("code requested"), host.answers)
    }
}
