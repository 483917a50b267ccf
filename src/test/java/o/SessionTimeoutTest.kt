package o

import app.LoginHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SessionTimeoutTest {

    @Test
    fun inactiveSessionReturnsToLogin() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        ShadowLooper.idleMainLooper(TimeoutConstants.TIMEOUT - 1000, TimeUnit.MILLISECONDS)
        home.onUserInteraction()
        ShadowLooper.idleMainLooper(TimeoutConstants.TIMEOUT - 1000, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(home).nextStartedActivity)

        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        val login = shadowOf(home).nextStartedActivity
        assertEquals(home.packageName + ".action.LOGIN", login.action)
        assertEquals(LoginHostActivity::class.java.name, home.packageManager.resolveActivity(login, 0)?.activityInfo?.name)
        assertTrue(home.isFinishing)
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun timeoutInTheBackgroundOnlyClosesTheScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        controller.pause()

        ShadowLooper.idleMainLooper(TimeoutConstants.TIMEOUT, TimeUnit.MILLISECONDS)

        assertNull(shadowOf(home).nextStartedActivity)
        assertTrue(home.isFinishing)
    }
}
