package o

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Opened by a tapped push notification: hands its intent (NOTIFICATION_ID, METADATA, type) to the
 * activity in front as the local "NOTIFICATION_INTENT" broadcast, which o.BaseActivity passes to
 * the app's NotificationIntentHandler.
 */
class NotificationActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(intent).setAction("NOTIFICATION_INTENT").setComponent(null))
        finish()
    }
}
