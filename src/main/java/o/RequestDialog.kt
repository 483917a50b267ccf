package o

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import common.ApiResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * A progress dialog that runs one bank request while it is shown: the answer goes to the success
 * callback, a failure to [onError], then the dialog closes. The code reaches it as RequestDialog,
 * RequestDialogs, DialogLoader and ProgressDialogs.
 */
class RequestDialog<T> : DialogFragment() {

    private var request: (() -> Deferred<ApiResult<T>>)? = null
    private var onSuccess: ((T) -> Unit)? = null

    /** Called with the failure of the request; by default the error is dropped. */
    var onError: (ApiErrors.ApiException) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext()).apply { setContentView(ProgressBar(context)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = request
        if (request == null) {
            // Recreated without its request (process restored): nothing to run.
            dismissAllowingStateLoss()
            return
        }
        lifecycleScope.launch {
            val result = try {
                request().await()
            } catch (e: Exception) {
                // A dialog closed or destroyed before the answer ends here, without an error.
                ensureActive()
                ApiResult<T>(error = e)
            }
            dismissAllowingStateLoss()
            val error = result.error
            if (error == null) {
                @Suppress("UNCHECKED_CAST")
                onSuccess?.invoke(result.data as T)
            } else {
                onError(error as? ApiErrors.ApiException ?: ApiErrors.ApiException(1000, error.message, error))
            }
        }
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    fun showIn(fragmentManager: FragmentManager) = show(fragmentManager)

    companion object {
        private const val TAG = "RequestDialog"

        @JvmStatic
        fun <T> create(request: () -> Deferred<ApiResult<T>>, onSuccess: (T) -> Unit): RequestDialog<T> =
            create(true, request, onSuccess)

        /** [cancelable]: whether the user may close the dialog (and stop waiting) before the answer. */
        @JvmStatic
        fun <T> create(cancelable: Boolean, request: () -> Deferred<ApiResult<T>>, onSuccess: (T) -> Unit): RequestDialog<T> =
            RequestDialog<T>().also {
                it.request = request
                it.onSuccess = onSuccess
                it.isCancelable = cancelable
            }
    }
}
