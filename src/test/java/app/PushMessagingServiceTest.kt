/*
 * Calls PushMessagingService's callbacks directly on a service built by Robolectric. A message
 * whose data holds SECTION, title and content should post exactly one notification. It goes on the
 * channel named by SECTION, carries the title and content as its text, and has a tap intent that
 * opens NotificationActivity with the data as RequestParam entries under METADATA. A new token
 * should be stored so that PushRegistration.getToken returns it.
 */
package app

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import o.NotificationActivity
import o.PushRegistration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {

    @Test
    fun aReceivedPushMessageIsPostedAsANotificationOnItsSectionsChannel() {
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        // The bundle's string entries become the message's data map, which is where the service
        // reads SECTION, title and content.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("SECTION", "payments")
            putString("title", "Payment received")
            putString("content", "EUR 12.00 from J. Doe")
        }))

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if no notification was posted or if more than one was.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("payments", posted.channelId)
        assertEquals("Payment received", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("EUR 12.00 from J. Doe", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // a tap opens o.NotificationActivity with the message's values, as the tap routing reads them
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NotificationActivity::class.java.name, tap.component!!.className)
        // The content value is found among the METADATA entries by its key, so the order of the
        // entries does not matter.
        assertEquals("EUR 12.00 from J. Doe", tap.getParcelableArrayListExtra<RequestParam>("METADATA")!!.single { it.key == "content" }.value)
    }

    @Test
    fun aNewPushTokenIsKeptAsTheDevicesRegistration() {
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        service.onNewToken("token-1")
        assertEquals("token-1", PushRegistration.getToken(service))
    }
}
