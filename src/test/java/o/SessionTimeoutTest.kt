package o

import app.LoginHostActivity
import common.MainApplication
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
        MainApplication.from(home).sessionId = "s1"

        ShadowLooper.idleMainLooper(TimeoutConstants.TIMEOUT - 1000, TimeUnit.MILLISECONDS)
        home.onUserInteraction()
        ShadowLooper.idleMainLooper(TimeoutConstants.TIMEOUT - 1000, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(home).nextStartedActivity)

        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        assertEquals(LoginHostActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertTrue(home.isFinishing)
        assertEquals(false, MainApplication.from(home).hasSession())
    }
}
