/*
 * Hosts PrivacyConsentFragment in a minimal activity that implements its ConsentAcceptedListener
 * and counts the calls it receives. The test checks that the location checkbox stays disabled
 * until the bind switch is checked, and that continue notifies the host exactly once.
 */
package app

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
class PrivacyConsentFragmentTest {

    /** No activation host stands in the tree; this one takes the accepted consent. */
    class Host : AppCompatActivity(), PrivacyConsentFragment.ConsentAcceptedListener {
        var accepted = 0
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The theme is set before super.onCreate so that AppCompat views inflate with an
            // AppCompat theme.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
            super.onCreate(savedInstanceState)
            // The FrameLayout takes the id R.id.container, which is the id the test adds the
            // fragment into.
            setContentView(android.widget.FrameLayout(this).apply { id = R.id.container })
        }
        override fun onPrivacyConsentAccepted() {
            accepted++
        }
    }

    @Test
    fun theLocationChoiceFollowsTheConsentAndContinueReachesTheHost() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = PrivacyConsentFragment()
        // commitNow creates the fragment's view right away, so requireBinding can be called on the
        // next line.
        host.supportFragmentManager.beginTransaction().add(R.id.container, screen).commitNow()
        val binding = screen.requireBinding()

        assertFalse(binding.locationServiceCheckbox.isEnabled)
        binding.bindSwitch.isChecked = true
        assertTrue(binding.locationServiceCheckbox.isEnabled)
        binding.continueButton.performClick()
        // A count of exactly 1 also rules out the listener being called twice for a single click.
        assertEquals(1, host.accepted)
    }
}
