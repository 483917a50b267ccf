package o

import android.view.inputmethod.EditorInfo
import hr.telleza.android.jimba.mUCI.sme.sk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun pinLoginShowsThePinEntryAndForgotPinOpensTheNewPinEntry() {
        val app = RuntimeEnvironment.getApplication()
        // The app's login class (screens().loginActivityClass()) is the login host; the PIN login is opened by its class.
        val intent = LoginActivity.createIntent(app, true, null).setClass(app, LoginActivity::class.java)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val pinEntry = login.supportFragmentManager.findFragmentById(R.id.container) as LoginFragment
        val binding = pinEntry.binding as FragmentLoginBinding
        assertEquals(login.getString(R.string.login_pin_title), binding.title.text.toString())
        assertEquals(login.getString(R.string.login_pin_subtitle), binding.subtitle.text.toString())

        binding.forgotPinButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.container) is app.SetNewPinFragment)
    }
}
