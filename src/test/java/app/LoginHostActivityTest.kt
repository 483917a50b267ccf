/*
 * Runs LoginHostActivity against a local BankServer whose url is handed over through the
 * "bank.url" system property. The host places a LoginScreen in its fragment container, and that
 * screen loads its content from the server and adds a LoginScreen.Content child. That load does
 * not finish within one looper pass, so each test polls up to 50 times, idling the main looper for
 * 100 ms and then sleeping 100 ms, about ten seconds in all. The finally blocks clear the property
 * so later tests never reach a stopped server.
 */
package app

import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.BankServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoginHostActivityTest {

    @Test
    fun showsTheLoginScreensElementsFromTheBank() {
        // The server must be running and its url published before the activity is built, because
        // the screen reads "bank.url" when it loads.
        val server = BankServer.start()
        System.setProperty("bank.url", server.url)
        try {
            val host = Robolectric.buildActivity(LoginHostActivity::class.java, LoginHostActivity.createIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), false)).setup().get()
            val screen = host.supportFragmentManager.findFragmentById(host.requireBinding().fragmentContainer.id) as LoginScreen
            assertEquals("dash/login", screen.screenTag)
            // The false passed to createIntent is expected to come out as an isFromPrelogin
            // argument of true on the screen.
            assertEquals(true, screen.requireArguments().getBoolean("isFromPrelogin"))
            var content: LoginScreen.Content? = null
            // Idling drains posted main-thread work and sleeping gives the load time. The loop
            // stops as soon as the Content child has built its root element.
            for (i in 0 until 50) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                content = screen.childFragmentManager.fragments.firstOrNull() as? LoginScreen.Content
                if (content?.rootElement != null) break
                Thread.sleep(100)
            }

            // the welcome label, the sign-on form and the rates group, one label per rate of the stand-in
            val root = content!!.rootElement!!.getView() as ViewGroup
            // The test expects three children: the welcome label, the sign-on form and the rates
            // group.
            assertEquals(3, root.childCount)
            assertTrue((root.getChildAt(0) as TextView).text.startsWith("Welcome"))
            // the sign-on form is complete only once both of its fields hold a value
            val form = content.findElement("login") as hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter<*>
            assertEquals(false, form.computeAllChecked())
            val fields = form.getGroup()
            (fields.getChildAt(0) as com.google.android.material.textfield.TextInputLayout).editText!!.setText("demo")
            // With only the first field filled, the form is still incomplete.
            assertEquals(false, form.computeAllChecked())
            (fields.getChildAt(1) as com.google.android.material.textfield.TextInputLayout).editText!!.setText("demo1234")
            assertEquals(true, form.computeAllChecked())
        } finally {
            server.stop()
            System.clearProperty("bank.url")
        }
    }

    @Test
    fun aScreenTheBankDoesNotAnswerShowsTheErrorDialog() {
        // Starting and then stopping the server leaves a url with nothing listening, so the
        // screen's load fails at the transport.
        val server = BankServer.start()
        System.setProperty("bank.url", server.url)
        server.stop()
        try {
            Robolectric.buildActivity(LoginHostActivity::class.java).setup()
            var dialog: android.app.Dialog? = null
            for (i in 0 until 50) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                // getLatestDialog stays null until some dialog has been shown, which is the loop's
                // exit condition.
                dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
                if (dialog != null) break
                Thread.sleep(100)
            }
            // the transport failure, 1002
            assertEquals("Response error", dialog!!.findViewById<TextView>(android.R.id.message).text.toString())
        } finally {
            System.clearProperty("bank.url")
        }
    }

    @Test
    fun aRestoredScreenShowsItsSavedContentAgain() {
        val server = BankServer.start()
        System.setProperty("bank.url", server.url)
        try {
            val host = Robolectric.buildActivity(LoginHostActivity::class.java).setup().get()
            val fragments = host.supportFragmentManager
            val screen = fragments.findFragmentById(host.requireBinding().fragmentContainer.id) as LoginScreen
            for (i in 0 until 50) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                // This test waits only until any child fragment exists, not for a finished root
                // element.
                if (screen.childFragmentManager.fragments.isNotEmpty()) break
                Thread.sleep(100)
            }
            // as after a rotation: a new instance with the saved arguments and state
            val restored = LoginScreen().apply {
                // A copy of the arguments bundle, so the new instance does not share the live
                // screen's bundle.
                arguments = android.os.Bundle(screen.requireArguments())
                // saveFragmentInstanceState captures the live screen's saved state, including its
                // child fragments, and the new instance starts from it.
                setInitialSavedState(fragments.saveFragmentInstanceState(screen))
            }
            // commitNow runs the replace at once, so the restored screen and its children exist
            // for the check that follows.
            fragments.beginTransaction().replace(host.requireBinding().fragmentContainer.id, restored).commitNow()
            // single() fails if restoration left zero children or added a second one. The identity
            // check requires the child's view to hang under the restored screen's own view.
            assertTrue(restored.childFragmentManager.fragments.single().requireView().parent === restored.view)
        } finally {
            server.stop()
            System.clearProperty("bank.url")
        }
    }
}
