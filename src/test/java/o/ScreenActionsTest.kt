/*
 * Drives server-defined screens inside the login host and the PIN-login host against a local
 * BankServer. Helpers wait for a LoginScreen's content to load, find a view by its text, tap its
 * nearest clickable ancestor and wait for the request dialog to go away. The tests check the
 * sign-on form's request, a proxy call's parameters and a navigation that starts a new activity.
 * Teardown stops the server and clears bank.url and the session record.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ActionRequest
import app.LoginHostActivity
import app.LoginScreen
import hr.telleza.android.jimba.mUCI.sme.sk.R
import model.AEGroupInputForm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.BankServer
import java.util.concurrent.TimeUnit

/** The actions of the bank's screens (from the stand-in) in the login host and the PIN-login host. */
@RunWith(RobolectricTestRunner::class)
class ScreenActionsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server and property
     * value.
     */
    private val server = BankServer.start().also { System.setProperty("bank.url", it.url) }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("bank.url")
        // Clears the session id that pinLoginHost stores, so the next test starts without one.
        SessionRecord.received(null)
    }

    /** The bank's screen shown in [screen] once it has loaded. */
    private fun content(screen: LoginScreen): LoginScreen.Content {
        // Polls up to 50 times, each time running 100 ms of looper time and sleeping 100 ms of
        // real time for the network thread, about five seconds in all. Content counts as loaded
        // once its rootElement is set.
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val content = screen.childFragmentManager.fragments.firstOrNull() as? LoginScreen.Content
            if (content?.rootElement != null) return content
            Thread.sleep(100)
        }
        throw AssertionError("screen ${screen.screenTag} not shown")
    }

    /** Taps the row of the screen that shows [text]. */
    private fun tap(content: LoginScreen.Content, text: String) {
        var view = find(content.requireView(), text) ?: throw AssertionError("no row $text")
        // Climbs from the matched text to the nearest view, itself included, that has a click
        // listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** The view under [view] that shows [text]. */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        // Depth-first search in child order; the first match wins, so a text shown twice resolves
        // to the earlier view.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Waits for the request the action sent: its dialog closes. */
    private fun answered(host: AppCompatActivity) {
        // Runs posted work first so a dialog opened by the tap is in place before its absence is
        // checked. After 50 tries the method returns without failing.
        ShadowLooper.idleMainLooper()
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (host.supportFragmentManager.findFragmentByTag("RequestDialog") == null) return
            Thread.sleep(100)
        }
    }

    private fun shown(host: AppCompatActivity, fragment: Fragment, container: Int): LoginScreen.Content {
        ScreenNavigator.open(host, container, fragment, true, null)
        ShadowLooper.idleMainLooper()
        return content(fragment as LoginScreen)
    }

    @Test
    fun theSignOnFormHandsItsTypedValuesToTheActionHandlerWhoseDispatcherIsHidden() {
        val host = Robolectric.buildActivity(LoginHostActivity::class.java).setup().get()
        val screen = host.supportFragmentManager.findFragmentById(host.requireBinding().fragmentContainer.id) as LoginScreen
        val login = content(screen)
        val form = login.findElement("login")!!.getView() as ViewGroup
        // The first two EditTexts found depth-first in the form are the user field and the
        // password field.
        val (user, password) = listOf(0, 1).map { form.input(it) }
        user.setText("demo")
        password.setText("demo1234")

        // o.BaseBindingActivity hands an ActionRequest on to app.BaseBindingActivity's dispatcher, whose class is hidden.
        val stop = assertThrows(UnsupportedOperationException::class.java) {
            password.onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        assertEquals("class name is hidden", stop.message)
        // The form is the second screen element. Its template's parameters must pair each key with
        // the typed text, which is held in description.
        val template = (login.currentScreen().screenElements()[1] as AEGroupInputForm).template as ActionRequest
        assertEquals("dash/login", template.tag)
        assertEquals(listOf("userId" to "demo", "password" to "demo1234"), template.parameters!!.map { it.key to it.description })
    }

    private fun ViewGroup.input(index: Int): EditText {
        val fields = ArrayList<EditText>()
        fun collect(view: View) {
            if (view is EditText) fields += view
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(this)
        // Throws IndexOutOfBoundsException when the group holds fewer than index + 1 fields.
        return fields[index]
    }

    /**
     * Reads the message texts of the AppCompat alert dialogs still showing; an empty list means no
     * error is on screen.
     */
    private fun errorsShown() = ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>()
        .filter { it.isShowing }.map { it.findViewById<TextView>(android.R.id.message)!!.text.toString() }

    /** The PIN-login host with a session, showing the bank's "more" screen. */
    private fun pinLoginHost(): Pair<LoginActivity, LoginScreen.Content> {
        val session = server.state.login("demo", "demo1234", null)
        // The session id is stored before the host starts, so the host opens with a session.
        SessionRecord.received(session.id)
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(LoginActivity::class.java,
            LoginActivity.createIntent(app, true, null).setClass(app, LoginActivity::class.java)).setup().get()
        return host to shown(host, LoginScreen.forTag("settings/more"), R.id.container)
    }

    @Test
    fun thePinLoginHostSendsAProxyWithItsParametersAndHandlesTheAnswer() {
        val (host, more) = pinLoginHost()

        tap(more, "Euro rate")
        answered(host)

        // The last getActionPublic call the server received must carry the proxy's tag and
        // currency; the filter ignores any other parameters.
        assertEquals(mapOf("tag" to "dash/rates", "currency" to "EUR"), server.calls.last { it.first == "getActionPublic" }.second.filterKeys { it == "tag" || it == "currency" })
        assertEquals(emptyList<String>(), errorsShown())
    }

    @Test
    fun thePinLoginHostNavigatesWithASessionToTheBanksScreen() {
        val (host, more) = pinLoginHost()

        tap(more, "Exchange rates")
        answered(host)

        // The tap started a new activity; building it from that intent shows which screen it
        // opens.
        val opened = Robolectric.buildActivity(NavigationActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        // single() fails unless the new activity holds exactly one fragment.
        val screen = opened.supportFragmentManager.fragments.single() as DefaultScreenFactory.Screen
        assertEquals("dash/rates", screen.currentScreen().screenId)
        assertNotNull(find(screen.requireView(), "Exchange rates"))
    }
}
