package hr.telleza.android.muci.ui.adaptive.infrastructure.validator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.ApiResponse
import shared.BaseValidator
import shared.ProgressDialogFactory
import shared.ValidationApi
import shared.ValidationConfig
import shared.ValidationRequestFactory
import shared.ValidationResult
import shared.ValidationState
import shared.ValidatorFragment
import shared.showMessage

class ValueAsyncValidator(
    private val config: ValidationConfig,
    private val api: ValidationApi,
    private val url: String,
    private val fragment: ValidatorFragment,
    private val token: String,
    private val delayMs: Int?,
    private val initialValid: Boolean,
    private val debounced: Boolean
) : BaseValidator(fragment, config.isSynchronous, config.mode), LifecycleObserver {

    private var job: Job? = null

    init {
        fragment.lifecycle.addObserver(this)
    }

    override fun accepts(event: Event): Boolean {
        return super.accepts(event) && when (event) {
            is Event.Change -> {
                when (event.kind) {
                    0 -> config.isSynchronous
                    1, 4 -> true
                    3 -> !config.isSynchronous
                    else -> false
                }
            }
            is Event.Check -> true
        }
    }

    override fun isSyncEvent(event: Event): Boolean {
        return when (event) {
            is Event.Change -> event.kind == 0 || (event.kind == 3 && !config.isSynchronous)
            is Event.Check -> true
        }
    }

    override fun validate(value: String?): ValidationState {
        return startValidation(true, null)
    }

    override fun validate(value: String?, event: Event): ValidationState {
        return when (event) {
            is Event.Check -> {
                if (event.runNow)
                    startValidation(false, event.callback)
                else
                    ValidationState(currentState()?.isValid == true, currentState()?.message)
            }
            is Event.Change -> {
                // In asynchronous mode a kind-0 change with no request running reuses the last
                // state, or valid if none exists, instead of revalidating.
                if (event.kind == 0
                        && !config.isSynchronous
                        && job?.isActive != true
                ) currentState() ?: ValidationState(true, null)
                else super.validate(value, event)
            }
            else -> super.validate(value, event)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Cancelling here stops a result from reaching a destroyed fragment.
        job?.cancel()
    }

    private fun startValidation(
        async: Boolean,
        callback: ((Boolean) -> Unit)?
    ): ValidationState {
        // Cancelling the previous job means a stale request can no longer overwrite a newer
        // result.
        job?.cancel()
        // Synchronous configs always wait 200 ms; otherwise delayMs is used, falling back to 200
        // ms when null.
        val requestDelay = if (config.isSynchronous) 200L else delayMs?.toLong() ?: 200L

        if (async) {
            job = fragment.lifecycleScope.launch(Dispatchers.IO) {
                delay(requestDelay)
                val request = createRequest()()
                val response = request.await()
                // Results are applied on the main thread because handleResult updates the
                // fragment.
                withContext(Dispatchers.Main) {
                    handleResult(response.data, callback)
                }
            }
        } else {
            // Without a fragment manager no dialog or request runs, and the callback is not
            // invoked.
            fragment.fragmentManager?.let { manager ->
                ProgressDialogFactory.create(
                    request = createRequest()
                ) {
                    handleResult(it, callback)
                }.apply {
                    onError = { failure ->
                        showMessage(fragment.context, failure.message)
                    }
                }.show(manager)
            }
        }

        // The caller gets a pending state at once; the real outcome arrives later through setState
        // in handleResult.
        return ValidationState(isValid = initialValid, message = null, pending = true)
    }

    private fun createRequest(): () -> Deferred<ApiResponse<ValidationResult?>> =
        if (debounced) {
            ValidationRequestFactory.createDebounced(
                api,
                token,
                url,
                fragment.requestKey()
            )
        } else {
            ValidationRequestFactory.createDirect(
                api,
                token,
                url,
                fragment.requestKey()
            )
        }

    private fun handleResult(
        result: ValidationResult?,
        callback: ((Boolean) -> Unit)?
    ) {
        result?.apply {
            payload?.let { fragment.showResult(it) }

            setState(
                ValidationState(
                    isValid = isValid,
                    message = message ?: config.defaultMessage,
                    done = true
                )
            )

            if (callback != null) {
                callback(currentState()?.isValid == true)
                // Returning here keeps the callback from firing a second time below.
                return
            }
        }

        // A null result still reports success to the callback, so a missing response never blocks
        // a check.
        if (callback != null) callback(true)
    }

    companion object
}
