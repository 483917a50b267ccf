/*
 * Checks a field's value against a server endpoint and reports the outcome through the inherited
 * value state. Each check first stores the value in checkedValue, then calls startValidation. That
 * runs the request in the background after a delay, or behind a progress dialog when a submit
 * forces it. The caller gets a pending state at once, and handleResult later sets value and
 * answers any submit callback. The fragment's lifecycle cancels the background job on destroy.
 */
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
import app.ParcelableConstraint as ValidationConfig
import common.ApiResult as ApiResponse
import common.ErrorDisplay
import common.HandlerProvider as ValidationApi
import model.ElementValidityData as ValidationResult
import o.ElementFragment
import o.RequestDialog as ProgressDialogFactory
import o.InputValidator as BaseValidator
import o.InputValidator.Trigger as Event
import shared.ValidationRequestFactory
import validation.ValidationResult as ValidationState

class ValueAsyncValidator(
    private val config: ValidationConfig,
    private val api: ValidationApi,
    private val url: String,
    private val fragment: ElementFragment,
    private val token: String,
    private val delayMs: Int?,
    private val initialValid: Boolean,
    private val debounced: Boolean
) : BaseValidator(fragment, config.isEnabled, config.extra), LifecycleObserver {

    /**
     * The background check in flight, if any; it is replaced and cancelled on each new start and
     * on destroy.
     */
    private var job: Job? = null

    /** The value the running check was asked about. */
    private var checkedValue: String? = null

    init {
        // This registration lets onDestroy run when the fragment's lifecycle reaches ON_DESTROY.
        fragment.lifecycle.addObserver(this)
    }

    override fun shouldProcess(event: Event): Boolean {
        // A submit is always processed. For count events, kind 0 is processed only when config is
        // enabled, kinds 1 and 4 always, kind 3 only when disabled, and any other kind never.
        return super.shouldProcess(event) && when (event) {
            is Event.Count -> {
                when (event.value) {
                    0 -> config.isEnabled
                    1, 4 -> true
                    3 -> !config.isEnabled
                    else -> false
                }
            }
            is Event.Submitted -> true
        }
    }

    /**
     * The payload is kept for submits, for kind 0, and for kind 3 only while config is disabled.
     */
    override fun keepsPayload(event: Event): Boolean {
        return when (event) {
            is Event.Count -> event.value == 0 || (event.value == 3 && !config.isEnabled)
            is Event.Submitted -> true
        }
    }

    override fun validate(value: String?): ValidationState {
        checkedValue = value
        return startValidation(true, null)
    }

    override fun evaluate(value: String?, event: Event): ValidationState {
        return when (event) {
            is Event.Submitted -> {
                checkedValue = value
                // A forced submit runs the dialog check. Otherwise the last state's success and
                // payload are returned, and the result is false when no state exists yet.
                if (event.force)
                    startValidation(false, event.callback)
                else
                    ValidationState(this.value?.successful == true, this.value?.payload)
            }
            is Event.Count -> {
                // In asynchronous mode a kind-0 change with no request running reuses the last
                // state, or valid if none exists, instead of revalidating; so does DONE (kind 2).
                if (event.value == 2 || event.value == 0
                        && !config.isEnabled
                        && job?.isActive != true
                ) this.value ?: ValidationState(true, null)
                else super.evaluate(value, event)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        job?.cancel()
    }

    private fun startValidation(
        async: Boolean,
        callback: ((Boolean) -> Unit)?
    ): ValidationState {
        // Cancelling stops the earlier background check during its delay or await, so its result
        // is not applied.
        job?.cancel()
        // When config is enabled the delay is always 200 ms. When it is disabled, delayMs of 500
        // gives 500 ms, and a null delayMs gives 200 ms.
        val requestDelay = if (config.isEnabled) 200L else delayMs?.toLong() ?: 200L

        if (async) {
            job = fragment.lifecycleScope.launch(Dispatchers.IO) {
                delay(requestDelay)
                // createRequest runs only after the delay, so it sends the checkedValue current at
                // that moment; the returned function is then invoked to start the request.
                val request = createRequest()()
                val response = request.await()
                withContext(Dispatchers.Main) {
                    // The result is applied on the main thread because handleResult updates value
                    // and acts on the fragment.
                    handleResult(response.data, callback)
                }
            }
        } else {
            // With no fragment manager, no dialog is shown and the callback is never invoked.
            fragment.fragmentManager?.let { manager ->
                ProgressDialogFactory.create(
                    request = createRequest()
                ) {
                    handleResult(it, callback)
                }.apply {
                    // The error handler is looked up on the application context first, then on the
                    // activity. If neither is an ErrorDisplay.Handler, the failure is not shown.
                    onError = { failure ->
                        // Shown as the screen's other request failures are.
                        fragment.activity?.let { activity ->
                            activity.applicationContext as? ErrorDisplay.Handler
                                ?: activity as? ErrorDisplay.Handler
                        }?.showError(failure)
                    }
                }.show(manager)
            }
        }

        // The caller gets a pending state at once; the real outcome arrives later as the value set
        // in handleResult.
        return ValidationState(initialValid, null, skipped = true)
    }

    private fun createRequest(): () -> Deferred<ApiResponse<ValidationResult?>> =
        if (debounced) {
            ValidationRequestFactory.createDebounced(
                api,
                token,
                url,
                checkedValue
            )
        } else {
            ValidationRequestFactory.createDirect(
                api,
                token,
                url,
                checkedValue
            )
        }

    /**
     * A null result leaves value unchanged and reports true to the callback. A result's text
     * becomes the payload, and config.label is used when the text is null.
     */
    private fun handleResult(
        result: ValidationResult?,
        callback: ((Boolean) -> Unit)?
    ) {
        result?.apply {
            template?.let { fragment.performAction(it) }

            value = ValidationState(valid, text ?: config.label)

            if (callback != null) {
                callback(value?.successful == true)
                return
            }
        }

        if (callback != null) callback(true)
    }

    companion object
}
