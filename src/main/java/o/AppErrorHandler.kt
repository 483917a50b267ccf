package o

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import java.io.IOException

/**
 * How the login and action screens judge and show the errors of the bank's calls (o.ApiErrors):
 * 1000-1002 are the client's own failures (general, protocol, transport), any other code came
 * from the bank's answer. The code reaches it as AppErrorHandler and ErrorUtils.
 */
object AppErrorHandler {

    /** The client's own codes: 1000 general, 1001 protocol/no result, 1002 transport (see o.ApiErrors). */
    private val CLIENT_CODES = setOf(1000, 1001, 1002)

    /** The code processBeforePublicAction gives a failure of the network. */
    private const val NETWORK_ERROR = 7

    /** The bank's "Session expired" answer, the one that says the caller is not (or no longer) signed in. */
    private const val SESSION_EXPIRED = 27

    /** Whether the bank itself answered with this error (not a failure of the connection or of the client). */
    @JvmStatic
    fun isServerError(error: ApiErrors.ApiException): Boolean =
        error.code !in CLIENT_CODES && error.code != NETWORK_ERROR && error.cause !is IOException

    /** Whether the code says the mobile signature could not be verified (the bank's 11, "signature"). */
    @JvmStatic
    fun isMobileSignatureVerificationFailed(code: Int): Boolean = code == 11

    /** Whether the code says the bank could not be reached (transport failure or network error). */
    @JvmStatic
    fun isOfflineMode(code: Int): Boolean = code == 1002 || code == NETWORK_ERROR

    @JvmStatic
    fun isUnauthorizedError(error: ApiErrors.ApiException): Boolean = error.code == SESSION_EXPIRED

    /** The error as it is shown: its own message, or the code when it has none. */
    @JvmStatic
    fun parseError(context: Context, error: ApiErrors.ApiException): ApiErrors.ApiException =
        if (error.message.isNullOrEmpty()) ApiErrors.ApiException(error.code, "Error ${error.code}", error) else error

    /** Shows the error in a dialog over [activity]. */
    @JvmStatic
    fun showError(activity: Activity, error: ApiErrors.ApiException) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(parseError(activity, error).message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
