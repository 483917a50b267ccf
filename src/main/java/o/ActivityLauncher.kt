/*
 * Starts an activity from an intent, and if starting throws anything, shows a long toast instead
 * of letting the error escape; both public entry points go through one private helper.
 */
package o

import android.content.Context
import android.content.Intent
import android.widget.Toast

object ActivityLauncher {
    fun startActivityWithFallback(
        context: Context,
        intent: Intent,
        fallbackMessage: String?,
    ) {
        startOrShowError(context, intent, fallbackMessage)
    }

    fun startActivitySafely(context: Context, intent: Intent) {
        startOrShowError(context, intent, null)
    }

    private fun startOrShowError(
        context: Context,
        intent: Intent,
        fallbackMessage: String?,
    ) {
        try {
            context.startActivity(intent)
        } catch (throwable: Throwable) {
            // With no fallback message, the toast names the intent's data URI, which prints as
            // "null" when unset.
            val message = fallbackMessage ?: "Could not start activity for ${intent.data}"
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}
