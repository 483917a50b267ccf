/*
 * BaseViewModel gives subclasses LiveData for UI events and a loading flag, plus a companion
 * helper that runs a suspending request off the main thread. launchRequest raises isLoading, runs
 * the source on a background dispatcher, then returns to the main dispatcher to clear the flag and
 * route the result. handleError sends every failure to the caller's callback or, without one, to
 * uiEvent.
 */
package app

import androidx.lifecycle.ViewModel
import common.ApiResult
import o.ApiErrors as ApiError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

abstract class BaseViewModel : ViewModel() {
    val uiEvent = MutableLiveData<UiEvent>()
    internal val isLoading = MutableLiveData<Boolean>()
    val sink = EventSink()

    companion object {

        /**
         * Runs [source] on [bgDispatcher] and hands its outcome to [onSuccess] or [onError] on the main thread,
         * keeping [isLoading] set while the request runs.
         */
        fun <T : Any> launchRequest(
            data: BaseViewModel,
            source: suspend () -> ApiResult<T>,
            onSuccess: (T) -> Unit,
            onError: ((Exception) -> Unit)? = null,
            scope: CoroutineScope = data.viewModelScope,
            bgDispatcher: CoroutineDispatcher = Dispatchers.IO
        ) {
            // LiveData.setValue must run on the main thread, so callers must start launchRequest
            // there.
            data.isLoading.setValue(true)
            scope.launch(bgDispatcher) {
                try {
                    val result = source.invoke()
                    // Switching to Main lets the flag be cleared with setValue and lets the
                    // callbacks touch UI.
                    withContext(Dispatchers.Main) {
                        data.isLoading.setValue(false)
                        when {
                            // Error is checked before data, so a result carrying both counts as a
                            // failure.
                            result.error != null -> {
                                handleError(data, onError, result.error)
                            }
                            result.data != null -> {
                                onSuccess.invoke(result.data)
                            }
                            else -> {
                                // Neither an error nor data came back
                                val e = ApiError.ApiException(1002, "abc")
                                handleError(data, onError, e)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions thrown by source, or by onSuccess inside the earlier withContext,
                    // land here and take the same error path.
                    withContext(Dispatchers.Main) {
                        data.isLoading.setValue(false)
                        handleError(data, onError, e)
                    }
                }
            }
        }

        /** Passes [e] to [onError], or posts it as an error event when no handler is given. */
        fun handleError(data: BaseViewModel, onError: ((Exception) -> Unit)?, e: Exception) {
            // A supplied handler takes the error, so uiEvent then receives nothing.
            if (onError != null) {
                onError.invoke(e)
            } else {
                data.uiEvent.setValue(UiEvent.Error<Any>(e))
            }
        }
    }
}
