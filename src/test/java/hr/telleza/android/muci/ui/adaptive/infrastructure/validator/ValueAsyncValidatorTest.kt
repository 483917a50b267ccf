/*
 * Runs an input field against a local stub bank server to check that an asynchronous validation
 * constraint decides whether the enclosing form counts as selected. It also checks that the
 * server's message appears as the field's error. The server URL is published through the
 * "bank.url" system property before the screen is built. Both elements are looked up by key
 * through the committed host fragment. The finally block stops the server and clears the property
 * even when an assertion fails.
 */
package hr.telleza.android.muci.ui.adaptive.infrastructure.validator

import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import android.view.inputmethod.EditorInfo
import com.fasterxml.jackson.core.JsonFactory
import common.InteractiveElement
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.BankServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ValueAsyncValidatorTest {

    @Test
    fun theBankDecidesAnInputWithAnAsyncCheck() {
        // The server is started and its URL set before any element is created, so the validator
        // can reach it from the first check on.
        val server = BankServer.start()
        System.setProperty("bank.url", server.url)
        try {
            // a form input whose value the bank checks (silentActionPublic "validate/iban" with the input's key and value)
            val screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[
                {"data#type":"AEGroupInputForm","key":"pay","template":{"data#type":"ActionRequest","tag":"pay/iban"},"items":[
                {"data#type":"AEInputText","key":"payee","label":"IBAN","inputType":1,"reference":{"data#type":"LogicFinal","value":true},
                 "constraints":[{"data#type":"ValueAsyncCheckPublic","tag":"validate/iban"}]}]}]}""")) as AEScreenManager
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val content = LoginScreen.Content().also { it.screen = screen }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
            val input = content.findElement("payee") as AEInputTextPresenter
            val form = content.findElement("pay") as InteractiveElement

            // Sets the text, then repeats 30 times a real 100 ms sleep followed by advancing the
            // main looper by 100 ms. The sleeps let the network reply arrive off the main thread,
            // and the looper steps let delayed posts and the reply's callback run, about three
            // seconds in total, before the form is read.
            fun type(iban: String): Boolean {
                input.binding.model.setText(iban)
                for (i in 0 until 30) {
                    Thread.sleep(100)
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                }
                // the form hears the answer when it arrives
                return form.isSelected()
            }

            // The two values differ only in their last digit: this one is expected to fail the
            // server's check, and the later one to pass.
            assertEquals(false, type("HR1210010051863000161"))
            // the bank's message shows under the field
            assertEquals("Invalid IBAN", (input.binding.root as com.google.android.material.textfield.TextInputLayout).error?.toString())
            // DONE keeps the bank's answer
            input.binding.model.onEditorAction(EditorInfo.IME_ACTION_DONE)
            // The repeated assertion requires the editor action not to replace or clear the
            // server's message.
            assertEquals("Invalid IBAN", (input.binding.root as com.google.android.material.textfield.TextInputLayout).error?.toString())
            assertEquals(true, type("HR1210010051863000160"))
            // After an accepted value, the error is cleared to null rather than left as empty
            // text.
            assertEquals(null, (input.binding.root as com.google.android.material.textfield.TextInputLayout).error)
        } finally {
            server.stop()
            System.clearProperty("bank.url")
        }
    }
}
