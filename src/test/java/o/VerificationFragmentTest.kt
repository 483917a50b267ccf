/*
 * Opens VerificationFragment for an email or a phone type inside an activity that implements its
 * Callback and holds a container view. It then types into the binding's inputs and checks when
 * submit is enabled and what onVerified receives.
 */
package o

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
class VerificationFragmentTest {

    /** No contact-verification host stands in the tree; this one takes the entered contact data. */
    class Host : AppCompatActivity(), VerificationFragment.Callback {
        val verified = mutableListOf<Pair<String, String>>()
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // AppCompat widgets need an AppCompat theme, and it must be set before super.onCreate
            // for the fragment's views to inflate.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(android.widget.FrameLayout(this).apply { id = R.id.container })
        }
        override fun onVerified(dataType: String, input: String) {
            verified += dataType to input
        }
        override fun onAgreementAccepted() {}
    }

    private fun open(type: String): Pair<Host, VerificationBinding> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The type string given here comes back unchanged as onVerified's dataType.
        val screen = VerificationFragment.newInstance(type) as VerificationFragment
        // commitNow runs the fragment up to its view at once, so its binding is ready when
        // returned.
        host.supportFragmentManager.beginTransaction().add(R.id.container, screen).commitNow()
        return host to screen.binding
    }

    @Test
    fun anEmailIsCheckedAndSentOnceTheAgreementIsGiven() {
        val (host, binding) = open("verificationMethodType/email")
        binding.agreementCheckBox.isChecked = true
        // The error is read straight after typing, so the address is checked on each text change.
        // Submit stays off while the address is invalid, even with the agreement given.
        binding.emailInput.layout.inputLayout.editText.setText("not-an-address")
        assertEquals(host.getString(R.string.ERROR_ErrorMessage_NotValidEmailAddress), binding.emailInput.error)
        assertFalse(binding.submitButton.isEnabled)

        binding.emailInput.layout.inputLayout.editText.setText("ana@example.com")
        assertTrue(binding.submitButton.isEnabled)
        binding.submitButton.performClick()
        assertEquals(listOf("verificationMethodType/email" to "ana@example.com"), host.verified)
    }

    @Test
    fun aPhoneNumberIsSentWithItsCountryCode() {
        val (host, binding) = open("verificationMethodType/phoneNumber")
        // The number is sent as a plus sign, the country code, a space, then the local number: 44
        // and 7700900123 give +44 7700900123.
        binding.countryCodeInput.layout.inputLayout.editText.setText("44")
        binding.phoneInput.layout.inputLayout.editText.setText("7700900123")
        // Both fields are filled, but submit stays disabled until the agreement box is ticked.
        assertFalse(binding.submitButton.isEnabled)
        binding.agreementCheckBox.isChecked = true
        binding.submitButton.performClick()
        assertEquals(listOf("verificationMethodType/phoneNumber" to "+44 7700900123"), host.verified)
    }
}
