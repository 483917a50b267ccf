package o

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseBindingActivityTest {

    @Test
    fun publicActionIsLoggedThenStopsAtTheHiddenLoginRequest() {
        val screen = Robolectric.buildActivity(SessionTimeoutTest.FlowScreen::class.java).setup().get()

        // Crashlytics, started from the app's google-services values, takes the log line; then the hidden lookup stops it.
        val stop = assertThrows(UnsupportedOperationException::class.java) { screen.processPublicAction() }
        assertEquals("class name is hidden", stop.message)
    }
}
