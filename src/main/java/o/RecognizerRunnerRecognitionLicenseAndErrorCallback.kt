/*
 * Stateless Android UI and system helpers, gathered under one JVM class name. They cover the soft
 * keyboard, location status, message dialogs, guarded activity launches, settings intents, the
 * clipboard, a layout-resource check and receiver registration. None share state. Each acts on the
 * Context or Activity passed in, and where that parameter is nullable, a null skips the work.
 */
@file:JvmName("RecognizerRunnerRecognitionLicenseAndErrorCallback")

package o

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.location.LocationManagerCompat
import app.markSensitive


/**
 * Hide the keyboard if it is visible within the provided [activity].
 */
fun hideKeyboard(activity: Activity?) {
    activity?.let {
        // The focused view's window token is what hideSoftInputFromWindow needs, so nothing
        // happens when no view has focus.
        if (it.window?.currentFocus != null) {
            val inputMethodManager = (it.getSystemService(
                Context.INPUT_METHOD_SERVICE
            )) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                it.window.currentFocus!!.windowToken,
                0
            )
        }
    }
}

/**
 * Unlike the Activity overload, this one does not check focus and passes the given view's token,
 * which is null when view is null.
 */
fun hideKeyboard(activity: Context?, view: View?) {
    (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
        val inputMethodManager = it

        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)

    }
}

/**
 * The result is false when the service is missing or is not a LocationManager, because == true
 * turns a null result into false.
 */
fun isLocationEnabled(context: Context): Boolean =
    (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.let { LocationManagerCompat.isLocationEnabled(it) } == true

fun showMessage(
    context: Context,
    message: String,
    okPositiveString: Int? = null,
    cancelable: Boolean = true,
    positiveCallback: (() -> Unit)? = null
) {
    // showMessage requires a non-null context, while showDialog also accepts null.
    showDialog(context, message, okPositiveString, cancelable, positiveCallback)
}

private fun showDialog(
    context: Context?,
    message: String,
    okPositiveString: Int?,
    cancelable: Boolean,
    positiveCallback: (() -> Unit)?
) {
    // The positive button uses okPositiveString, or else a fixed string resource id. The callback,
    // if any, runs when that button is pressed.
    context?.run {
        AlertDialog
            .Builder(this)
            .setMessage(message)
            .setPositiveButton(
                okPositiveString ?: 2131886526
            ) { _, _ ->
                positiveCallback?.invoke()
            }
            .setCancelable(cancelable)
            .create()
            .show()
    }
}

fun startIntentSafely(context: Context, intent: Intent) {
    // resolveActivity returns null when no activity handles the intent. Checking first shows a
    // short toast instead of calling startActivity with nothing to receive it.
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    } else {
        Toast.makeText(context,"Unexpected error: could not resolve activity.", Toast.LENGTH_SHORT).show()
    }
}

fun appNotificationSettingsIntent(context: Context): Intent {
    val intent = Intent()
    // The package name is put under both the plain "app_package" key and
    // Settings.EXTRA_APP_PACKAGE, along with the app uid.
    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
    intent.putExtra("app_package", context.packageName)
    intent.putExtra("app_uid", context.applicationInfo.uid)
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    return intent
}

fun appDetailsSettingsIntent(context: Context): Intent {
    // The "package:" URI names this app, so the details screen opens for it.
    return Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:${context.packageName}")
    )
}

fun copyToClipboard(activity: Context?, text: String) {
    val clipboard: ClipboardManager? =
        activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    // The ClipData is built even when no clipboard service is found. In that case nothing is
    // copied.
    val clip = ClipData.newPlainText("Text", text)

    clipboard?.setPrimaryClip(clip.markSensitive(true))
}

/**
 * Returns [valueIfPresent] when the bundled layout resource can be loaded, otherwise 0.
 */
fun layoutOrZero(valueIfPresent: Int, resources: Resources): Int = try {
    // The layout is loaded only to test that it exists, and the parser is closed at once. Failures
    // other than NotFoundException propagate.
    resources.getLayout(2131558428).close()
    valueIfPresent
} catch (e: Resources.NotFoundException) {
    0
}

fun registerReceiverCompat(
    context: Context,
    receiver: BroadcastReceiver,
    intentFilter: String
) {
    // On API 33 (TIRAMISU) and later, the overload with an export flag is used, and
    // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver. Earlier versions use
    // the two-argument call. Either way, the filter matches the single action string given.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(
            receiver,
            IntentFilter(intentFilter),
            Context.RECEIVER_EXPORTED
        )
    } else {
        context.registerReceiver(
            receiver,
            IntentFilter(intentFilter)
        )
    }
}
