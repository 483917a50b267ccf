package o

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import common.ApiResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Runs the bank request of a server action for [activity] as soon as it is made (the instance
 * need not be kept): a blocking request shows the progress dialog (o.RequestDialog) while it
 * runs, a non-blocking one runs in the activity's scope. [onResult] gets the answer or the error.
 * Not app.ActionRequest, which is an action model.
 */
class ActionRequest<T>(
    activity: AppCompatActivity,
    request: (ViewIdentifier) -> Deferred<ApiResult<T>>,
    blocking: Boolean = true,
    onResult: (T?, ApiErrors.ApiException?) -> Unit
) {
    init {
        // The request is not started from a screen of its own, so it carries no identification.
        val call = { request(ViewIdentifier.EMPTY) }
        if (blocking) {
            RequestDialog.create(false, call) { data: T -> onResult(data, null) }
                .also { it.onError = { error -> onResult(null, error) } }
                .show(activity.supportFragmentManager)
        } else {
            activity.lifecycleScope.launch {
                val result = try {
                    call().await()
                } catch (e: Exception) {
                    // An activity destroyed before the answer ends here, without an error.
                    ensureActive()
                    ApiResult<T>(error = e)
                }
                val error = result.error
                if (error == null) {
                    onResult(result.data, null)
                } else {
                    onResult(null, error as? ApiErrors.ApiException ?: ApiErrors.ApiException(1000, error.message, error))
                }
            }
        }
    }
}
