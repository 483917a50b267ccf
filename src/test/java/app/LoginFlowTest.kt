/*
 * Drives LoginFlow inside a Robolectric ResetPinActivity host. Building the flow with a request
 * function and a result callback puts a PinDialog tagged "PinDialog" on the host once the main
 * looper idles. The first test types a PIN, submits it and checks both the credential the request
 * function received and what reached the callback. The second test taps forgot PIN and follows the
 * started intent into PinRecoveryActivity. Each test sets the application's customerId before it
 * builds the host.
 */
package app

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import common.ApiResult
import common.MainApplication
import hr.telleza.android.jimba.mUCI.sme.sk.R
import kotlinx.coroutines.CompletableDeferred
import app.SetNewPinFragment
import o.ResetPinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    /**
     * A getter rather than a stored value, so every read goes to the application Robolectric
     * created for the current test.
     */
    private val app get() = MainApplication.from(RuntimeEnvironment.getApplication())

    @Test
    fun pinLoginSendsTheEnteredPinAndHandsOnTheAnswer() {
        app.customerId = "demo"
        val host = Robolectric.buildActivity(ResetPinActivity::class.java).setup().get()
        var sent: LoginCredential? = null
        var answer: String? = null
        var failure: Exception? = null
        // The request function returns an already completed deferred, so the answer is ready with
        // no network. The trailing lambda receives the output and the error, and the test records
        // both.
        LoginFlow<String>(host, { credential ->
            sent = credential
            CompletableDeferred(ApiResult(data = "dash/home"))
        }) { output, error ->
            answer = output
            failure = error
        }
        // Idling runs the work the flow posted, so the dialog is attached before the lookup below.
        ShadowLooper.idleMainLooper()

        val dialog = host.supportFragmentManager.findFragmentByTag("PinDialog") as PinDialog
        val pin = dialog.requireView().findViewById<EditText>(R.id.pinEditText)
        pin.setText("1234")
        // The IME done action submits the PIN without any button press.
        pin.onEditorAction(EditorInfo.IME_ACTION_DONE)
        ShadowLooper.idleMainLooper()

        assertEquals("1234", sent!!.pin)
        assertEquals("dash/home", answer)
        assertNull(failure)
    }

    @Test
    fun forgotPinOpensThePinRecoveryWithTheNewPinEntry() {
        app.customerId = "demo"
        val host = Robolectric.buildActivity(ResetPinActivity::class.java).setup().get()
        LoginFlow<String>(host, { CompletableDeferred(ApiResult(data = "dash/home")) }) { _, _ -> }
        ShadowLooper.idleMainLooper()

        val dialog = host.supportFragmentManager.findFragmentByTag("PinDialog") as PinDialog
        dialog.requireView().findViewById<android.view.View>(R.id.forgotPinButton).performClick()
        // nextStartedActivity returns the intent the click recorded, and building the recovery
        // activity from it keeps its extras.
        val next = shadowOf(host).nextStartedActivity
        assertEquals(PinRecoveryActivity::class.java.name, next.component!!.className)

        val recovery = Robolectric.buildActivity(PinRecoveryActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(recovery.supportFragmentManager.findFragmentById(android.R.id.content) is SetNewPinFragment)
    }
}
