package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ActionHandler
import org.koin.core.context.GlobalContext

/** The local "NOTIFICATION_INTENT" broadcasts: a tapped push notification handed to the activity in front. */
object NotificationBroadcasts {

    /** Passes each broadcast to the app's [NotificationIntentHandler] (from the container). */
    class Receiver(private val activity: BaseActivity, private val actionHandler: ActionHandler) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            GlobalContext.get().get<NotificationIntentHandler>().handleIntent(intent, activity, actionHandler)
        }
    }
}
