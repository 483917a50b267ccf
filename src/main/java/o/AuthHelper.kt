package o

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import common.MainApplication
import org.koin.core.context.GlobalContext

/**
 * What a screen does when the bank says the user is not signed in: the session is dropped, the
 * message shown, and the login opened in place of the screen's task.
 */
class AuthHelper(private val activity: AppCompatActivity) {

    fun onUnauthorized(message: String?) {
        GlobalContext.get().get<SessionRecord>().sessionId = null
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity.startActivity(
                    Intent(activity, MainApplication.from(activity).screens().loginActivityClass())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                activity.finish()
            }
            .show()
    }
}
