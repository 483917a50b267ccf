/*
 * Two top-level functions gate biometric flows for a primary or secondary slot before continuing
 * with onDone. showAuthDialog checks whether a reset is pending; if so it clears setup-pending,
 * turns off that slot's biometric state on the application and shows a dialog that hands onDone to
 * BiometricResetClickListener, otherwise it continues at once. authenticate shows a biometric
 * prompt only for a non-null secret with setup pending; success enrolls the secret, error logs it,
 * and both clear setup-pending before onDone.
 */
@file:JvmName("BiometricDialogs")

package app

import android.app.AlertDialog
import android.content.Context
import java.util.concurrent.Executor
import javax.crypto.Cipher

/**
 * onDone runs directly only when no reset is pending; otherwise it is passed to the OK button's
 * listener.
 */
fun showAuthDialog(context: Context, primary: Boolean, onDone: () -> Unit) {
    // The biometric settings are reached through an indirect call on the application.
    val application = context.applicationContext as BaseApplication
    val settings = BaseApplication.resolve(arrayOf<Any>(application), 1989979639, -1989979632, System.identityHashCode(application)) as BiometricSettings
    if (settings.isResetPending(primary)) {
        // Clearing setup-pending here means a later authenticate call for the same slot skips the
        // prompt and calls onDone directly.
        settings.setSetupPending(primary, false)
        // The primary slot disables its biometrics and sends false to an application flag; the
        // secondary slot disables biometrics and marks its credential as not stored.
        if (primary) {
            (context.applicationContext as BaseApplication).setPrimaryBiometricsEnabled(false)
            // Indirect call that updates a flag held by the application.
            val flagsApplication = context.applicationContext as BaseApplication
            ApplicationFlags.route(arrayOf<Any>(flagsApplication, false), 899949705, -899949704, System.identityHashCode(flagsApplication))
        } else {
            (context.applicationContext as BaseApplication).setSecondaryBiometricsEnabled(false)
            (context.applicationContext as BaseApplication).setSecondaryCredentialStored(false)
        }
        // With setCancelable(false), OK is the only way to dismiss, so the flow continues only
        // through the listener.
        AlertDialog.Builder(context)
            .setTitle(R.string.crashlytics_session_reset)
            .setMessage(R.string.your_marker_was_saved_but_we_were_unable_to_save_new_markers)
            .setPositiveButton("OK", BiometricResetClickListener(settings, primary, onDone))
            .setCancelable(false)
            .create()
            .show()
    } else {
        onDone()
    }
}

/**
 * Every case other than a non-null secret with setup pending for the slot, including a null
 * secret, falls through to onDone.
 */
fun authenticate(activity: BaseActivity, primary: Boolean, promptHelper: BiometricPromptHelper, secret: String?, onDone: () -> Unit) {
    if (secret != null) {
        val context = activity as Context
        val application = context.applicationContext as BaseApplication
        if ((BaseApplication.resolve(arrayOf<Any>(application), 1989979639, -1989979632, System.identityHashCode(application)) as BiometricSettings).isSetupPending(primary)) {
            val host = activity as BiometricHost
            val executor: Executor = MainThreadExecutors.of(context)
            // The cipher is created for the key alias that promptHelper returns for this slot.
            val cipher = (context.applicationContext as BaseApplication).cryptoComponent()
                .cipherFactory()
                .createCipher(context, promptHelper.keyAlias(primary), true, true)
            // On error the code argument is ignored; the message is logged and setup-pending is
            // cleared so this slot is not prompted again.
            val function1: (Int, CharSequence) -> Unit = { _, charSequence ->
                EventLogger.log(EventLogger.instance, context, "Biometrics error: $charSequence")
                val errorApplication = context.applicationContext as BaseApplication
                (BaseApplication.resolve(arrayOf<Any>(errorApplication), 1989979639, -1989979632, System.identityHashCode(errorApplication)) as BiometricSettings).setSetupPending(primary, false)
                onDone()
            }
            // On success the authenticated cipher and the secret go to the enroller, and onDone
            // waits for its completion callback.
            val function2: (Cipher) -> Unit = { cipher ->
                BiometricEnroller.instance.enroll(context, SecretValue.from(secret), activity.supportFragmentManager, primary, cipher) {
                    val doneApplication = context.applicationContext as BaseApplication
                    (BaseApplication.resolve(arrayOf<Any>(doneApplication), 1989979639, -1989979632, System.identityHashCode(doneApplication)) as BiometricSettings).setSetupPending(primary, false)
                    onDone()
                }
            }
            // Both prompt strings are chosen by slot.
            val string: String = activity.getString(if (primary) R.string.send_funds_with_biometrics_or_confirm_with_password else R.string.send_funds_with_biometrics_or_confirm_with_password1)
            val string2: String = activity.getString(if (primary) R.string.ethereum_transaction_prompt else R.string.crypto_transaction_prompt)
            // Returning here keeps onDone from also running below; it runs later from one of the
            // two callbacks.
            BiometricPromptHelper.Companion.show(promptHelper, host, executor, cipher, true, function1, function2, string, string2, null, 256)
            return
        }
    }
    onDone()
}
