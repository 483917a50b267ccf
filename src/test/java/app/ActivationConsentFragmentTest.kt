/*
 * Hosts the activation consent fragment in a minimal activity. It checks that the next button
 * stays disabled until the consent box is ticked. It then checks that a click hands the typed text
 * to the host's OnTextSubmitted callback.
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
class ActivationConsentFragmentTest {

    /** No activation host stands in the tree; this one takes the screen's text. */
    class Host : AppCompatActivity(), ActivationConsentFragment.OnTextSubmitted {
        val submitted = mutableListOf<String>()
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The AppCompat theme is set before super.onCreate because an AppCompat activity needs
            // one and no manifest theme is given here.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
            super.onCreate(savedInstanceState)
            // The frame gets R.id.container so the test's transaction has a place to add the
            // fragment.
            setContentView(android.widget.FrameLayout(this).apply { id = R.id.container })
        }
        override fun onTextSubmitted(p0: String) {
            submitted += p0
        }
    }

    @Test
    fun nextGoesOnOnlyOnceTheConsentIsGiven() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = ActivationConsentFragment()
        // commitNow attaches the fragment synchronously, so its binding is ready on the next line.
        host.supportFragmentManager.beginTransaction().add(R.id.container, screen).commitNow()
        val binding = screen.binding

        assertFalse(binding.nextButton.isEnabled)
        binding.consentCheckBox.isChecked = true
        assertTrue(binding.nextButton.isEnabled)
        binding.ctaInput.setText("123456")
        binding.nextButton.performClick()
        assertEquals(listOf("123456"), host.submitted)
    }
}
