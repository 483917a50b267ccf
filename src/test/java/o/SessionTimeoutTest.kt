/*
 * Drives the inactivity timeout of the app's screens on Robolectric's paused main looper. A user
 * interaction restarts the countdown. Expiry in the foreground starts the LOGIN action, which
 * resolves to LoginHostActivity, and finishes the screen. Expiry after pause only finishes the
 * screen. A screen opened with IS_PUBLIC_SCREEN stays open, while a private one starts exactly one
 * login.
 */
package o

import android.content.Intent
import android.os.Bundle
import app.ActivityLoginHostBinding
import app.LoginHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SessionTimeoutTest {

    /** A login-flow screen of the app on its timeout base (its layout: the login host's). */
    class FlowScreen : BaseTimeoutActivity<ActivityLoginHostBinding>() {
        override fun getLayoutId(): Int = 2131558438
        override fun onInitViews(p0: Bundle?) = Unit
    }

    @Test
    fun inactiveSessionReturnsToLogin() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Worked timing: TIMEOUT − 1000 ms, then an interaction, then another TIMEOUT − 1000 ms.
        // Without the reset the total would pass TIMEOUT, so the absence of a login start shows
        // the interaction restarted the countdown.
        ShadowLooper.idleMainLooper(TimeoutConstants.TIMEOUT - 1000, TimeUnit.MILLISECONDS)
        home.onUserInteraction()
        ShadowLooper.idleMainLooper(TimeoutConstants.TIMEOUT - 1000, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(home).nextStartedActivity)

        // The last 1000 ms brings the time since the interaction to TIMEOUT, so only now does the
        // login start.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        val login = shadowOf(home).nextStartedActivity
        assertEquals(home.packageName + ".action.LOGIN", login.action)
        assertEquals(LoginHostActivity::class.java.name, home.packageManager.resolveActivity(login, 0)?.activityInfo?.name)
        assertTrue(home.isFinishing)
        // A second nextStartedActivity of null shows that only one activity was started.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun timeoutInTheBackgroundOnlyClosesTheScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        controller.pause()

        // While paused, a full TIMEOUT passes with no interaction to reset it.
        ShadowLooper.idleMainLooper(TimeoutConstants.TIMEOUT, TimeUnit.MILLISECONDS)

        assertNull(shadowOf(home).nextStartedActivity)
        assertTrue(home.isFinishing)
    }

    @Test
    fun boundScreenStartsOneLoginAndPublicOneNone() {
        val private = Robolectric.buildActivity(FlowScreen::class.java).setup().get()
        val public = Robolectric.buildActivity(FlowScreen::class.java,
            Intent(RuntimeEnvironment.getApplication(), FlowScreen::class.java).putExtra("IS_PUBLIC_SCREEN", true)).setup().get()

        ShadowLooper.idleMainLooper(TimeoutConstants.TIMEOUT, TimeUnit.MILLISECONDS)

        assertEquals(private.packageName + ".action.LOGIN", shadowOf(private).nextStartedActivity.action)
        // Only one login start is queued for the private screen.
        assertNull(shadowOf(private).nextStartedActivity)
        assertTrue(private.isFinishing)
        assertFalse(public.isFinishing)
    }
}
