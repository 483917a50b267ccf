/*
 * Checks the hand-off from login to the home host MainActivity. It also checks how a static
 * navigation in MainActivity depends on whether SessionRecord holds a session id. The session
 * state is set through SessionRecord.received before each action. Outcomes are read from the
 * shadow's next started activity and the finishing flag.
 */
package o

import app.LoginHostActivity
import app.NavigateStaticAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeHostTest {

    @Test
    fun aLoginWithTheBanksSessionOpensTheHomeHost() {
        val login = Robolectric.buildActivity(LoginHostActivity::class.java).setup().get()
        // what the app's clients do with the "sessionId" header of the bank's login answer
        SessionRecord.received("s1")

        // openHome is expected to start MainActivity and finish the login activity, as the
        // assertions below require.
        login.openHome()

        val next = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(login.isFinishing)
        // Building MainActivity from the started intent shows that the home host accepts it and,
        // with a session present, does not finish straight away.
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertFalse(home.isFinishing)
    }

    @Test
    fun aStaticNavigationOfTheHomeHostOpensTheDefaultScreenOfTheSession() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SessionRecord.received("s1")

        // With no destination and a session id recorded, the static navigation restarts
        // MainActivity.
        home.handleAction(NavigateStaticAction())
        assertEquals(MainActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        SessionRecord.received(null)
        // Once the session id is null, the same action sends the user to LoginHostActivity
        // instead.
        home.handleAction(NavigateStaticAction())
        assertEquals(LoginHostActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
