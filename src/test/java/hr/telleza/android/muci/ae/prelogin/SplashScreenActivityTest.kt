package hr.telleza.android.muci.ae.prelogin

import app.LoginHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun withoutSessionOpensLoginAfterDelay() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginHostActivity::class.java.name, next.component?.className)
        assertEquals(true, next.getBooleanExtra("IS_PUBLIC_SCREEN", false))
    }
}
