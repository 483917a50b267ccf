/*
 * Walks LoginActivity from its PIN entry to SetNewPinFragment and back. The test checks the PIN
 * entry's title and subtitle, submits a PIN, then taps forgot PIN to reach the new-PIN screen.
 * There it checks the rules: repeated digits get an error once focus leaves the field, differing
 * entries get a mismatch error, and submit is enabled only when both entries match. Uncaught
 * exceptions on the test thread are recorded instead of failing the test. After submit the test
 * expects LoginFragment back and exactly one recorded message.
 */
package app

import android.view.inputmethod.EditorInfo
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.FragmentLoginBinding
import o.LoginActivity
import o.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SetNewPinFragmentTest {

    @Test
    fun aNewPinIsCheckedThenSentWithTheLoginWhichStopsAtHiddenCode() {
        val stops = mutableListOf<String?>()
        // The handler collects the message of each uncaught exception on this thread, so failures
        // raised while the looper runs can be asserted on.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> stops += e.message }
        val app = RuntimeEnvironment.getApplication()
        // setClass makes LoginActivity the target whatever component createIntent had set.
        val intent = LoginActivity.createIntent(app, true, null).setClass(app, LoginActivity::class.java)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // The binding is cast to FragmentLoginBinding to reach the PIN entry's views.
        val pinEntry = (login.supportFragmentManager.findFragmentById(R.id.container) as LoginFragment).binding as FragmentLoginBinding
        assertEquals(login.getString(R.string.login_pin_title), pinEntry.title.text.toString())
        assertEquals(login.getString(R.string.login_pin_subtitle), pinEntry.subtitle.text.toString())
        pinEntry.pinEditText.setText("1234")
        pinEntry.pinEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        ShadowLooper.idleMainLooper()
        pinEntry.forgotPinButton.performClick()
        ShadowLooper.idleMainLooper()
        val screen = login.supportFragmentManager.findFragmentById(R.id.container) as SetNewPinFragment
        val binding = screen.mBinding
        val newPin = binding.newPinInput.layout.inputLayout.editText
        val confirm = binding.confirmPinInput.layout.inputLayout.editText

        newPin.setText("111111")
        // Moving focus to the confirm field is what triggers validation of the new PIN.
        confirm.requestFocus()
        assertEquals(login.getString(R.string.pin_error_same_digits), binding.newPinInput.error)
        newPin.setText("135792")
        confirm.setText("135790")
        assertEquals(login.getString(R.string.pin_error_mismatch), binding.confirmPinInput.error)
        // A mismatch keeps submit disabled even though both fields hold six digits.
        assertFalse(binding.submitButton.isEnabled)
        confirm.setText("135792")
        assertTrue(binding.submitButton.isEnabled)

        // Clears anything recorded during the earlier steps, so only what submit raises is
        // counted.
        stops.clear()
        binding.submitButton.performClick()
        ShadowLooper.idleMainLooper()
        // The new-PIN screen closes and the login is sent again with the new PIN: its request
        // (LoginActivity.loginTokenRequest) and its error code (ApiErrors.ApiException.dispatch) are hidden.
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment)
        assertEquals(listOf("member name is hidden"), stops)
    }
}
