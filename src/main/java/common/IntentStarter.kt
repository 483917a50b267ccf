package common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/** Starts [intent]; a device with no app for it starts nothing. */
fun Context.startIntentSafely(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}
