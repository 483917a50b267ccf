package o

import android.content.Intent
import app.ActionHandler

/** Handles the intent of a tapped push notification in the activity in front. */
interface NotificationIntentHandler {
    fun handleIntent(intent: Intent, activity: BaseActivity, templateHandler: ActionHandler)
}
