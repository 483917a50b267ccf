package o

import android.os.Bundle
import app.ActivityLoginHostBinding
import app.LoginHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BaseTimeoutActivityTest {

    /** A login-flow screen of the app (its layout: the login host's). */
    class FlowScreen : BaseTimeoutActivity<ActivityLoginHostBinding>() {
        override fun getLayoutId(): Int = 2131558438
        override fun onInitViews(p0: Bundle?) = Unit
    }

    @Test
    fun inactiveLoginFlowScreenReturnsToLogin() {
        val screen = Robolectric.buildActivity(FlowScreen::class.java).setup().get()

        ShadowLooper.idleMainLooper(TimeoutConstants.TIMEOUT - 1000, TimeUnit.MILLISECONDS)
        screen.onUserInteraction()
        ShadowLooper.idleMainLooper(TimeoutConstants.TIMEOUT - 1000, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(screen).nextStartedActivity)

        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        val login = shadowOf(screen).nextStartedActivity
        assertEquals(LoginHostActivity::class.java.name, screen.packageManager.resolveActivity(login, 0)?.activityInfo?.name)
        assertTrue(screen.isFinishing)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun publicScreenDoesNotTimeOut() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), FlowScreen::class.java)
            .putExtra("IS_PUBLIC_SCREEN", true)
        val screen = Robolectric.buildActivity(FlowScreen::class.java, intent).setup().get()

        ShadowLooper.idleMainLooper(TimeoutConstants.TIMEOUT + 1000, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun publicActionIsLoggedThenStopsAtTheHiddenLoginRequest() {
        val screen = Robolectric.buildActivity(FlowScreen::class.java).setup().get()

        // Crashlytics, started from the app's google-services values, takes the log line; then the hidden lookup stops it.
        val stop = assertThrows(UnsupportedOperationException::class.java) { screen.processPublicAction() }
        assertEquals("class name is hidden", stop.message)
    }
}
