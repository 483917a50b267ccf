/*
 * Checks where the splash screen goes once its one-second delay has passed: to the login host
 * marked as a public screen when no session id is set, and to the main activity when the Koin-held
 * session record has one.
 */
package hr.telleza.android.muci.ae.prelogin

import app.LoginHostActivity
import o.MainActivity
import o.SessionRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    @Test
    fun withoutSessionOpensLoginAfterDelay() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

        // Advances the paused main looper clock by one second so the delayed navigation runs.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginHostActivity::class.java.name, next.component?.className)
        assertEquals(true, next.getBooleanExtra("IS_PUBLIC_SCREEN", false))
    }

    @Test
    fun withSessionOpensHome() {
        // Set before the activity is built so the splash already sees a session when it decides
        // where to go.
        GlobalContext.get().get<SessionRecord>().sessionId = "s1"
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)

        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
