package app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoginHostActivityTest {

    @Test
    fun showsThePublicLoginScreen() {
        val host = Robolectric.buildActivity(LoginHostActivity::class.java, LoginHostActivity.createIntent(
            org.robolectric.RuntimeEnvironment.getApplication(), false)).setup().get()
        ShadowLooper.idleMainLooper()

        val screen = host.supportFragmentManager.findFragmentById(host.requireBinding().fragmentContainer.id) as LoginScreen
        assertEquals("dash/login", screen.screenTag)
        assertEquals(true, screen.requireArguments().getBoolean("isFromPrelogin"))
    }
}
