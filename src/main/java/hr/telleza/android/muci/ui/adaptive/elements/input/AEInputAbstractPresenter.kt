package hr.telleza.android.muci.ui.adaptive.elements.input

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.AEContext
import common.AECoroutineScopes
import common.AEEditorAction
import common.AEEditorNextAction
import common.AEElementContainer
import common.AEEventListener
import common.AEInputDelegate
import common.AEInputEvents
import common.AEInputHolder
import common.AEInputModel
import common.AEKeyboardUtils
import common.AEStateOverride
import common.AEValidatable
import common.AEValidationResult
import common.AEValueItem
import common.AEValueReceiver
import common.AEViewProvider
import common.AEViewUtils

abstract class AEInputAbstractPresenter<MODEL: AEInputModel>(
    context: AEContext,
    model: MODEL,
    parent: ViewGroup) :
    AEInteractiveValueAbstractPresenter<MODEL>(context, model, parent),
    AEValueReceiver,
    AEInputDelegate,
    TextView.OnEditorActionListener,
    View.OnFocusChangeListener,
    AEValidatable,
    AEEventListener {

    private var errorMessage: String? = null
    private var currentValue: String? = null

    private var helperText: String? = null

    @JvmField
    var nextAction: AEEditorAction? = null

    private var suppressFocusLoss = false

    private var job: Job? = null

    init {
        helperText = model.defaultHelperText
    }

    protected abstract fun inputHolder(): AEInputHolder

    override fun bindResult(result: Any?) {
        // The result must be an AEValidationResult; null or any other type throws.
        val validationResult = result as AEValidationResult
        showValidation(validationResult)
    }

    final override fun isFocusCandidate(): Boolean {
        return model.focusable
    }

    override fun onInjected() {
        super.onInjected()

        val editText = inputHolder().editText
        editText?.apply {
            setOnEditorActionListener(this@AEInputAbstractPresenter)
            setOnFocusChangeListener(this@AEInputAbstractPresenter)
        }
        this@AEInputAbstractPresenter.context.eventBus.apply {
            channel("SCREEN_LIFECYCLE")
                .register(this@AEInputAbstractPresenter.context, this@AEInputAbstractPresenter, "INFO")
        }
    }

    override fun onEventDispatched(channelName: String, eventName: String, data: String?) {
        super.onEventDispatched(channelName, eventName, data)
        if (channelName == "INFO") {
            // Null data clears the helper text.
            helperText = data
            inputHolder().setHelperText(helperText)
        }
    }

    override fun onFocusChange(p0: View?, hasFocus: Boolean) {
        val elementContainer = context as AEElementContainer

        if (hasFocus) {
            val nextTarget = findFocusTarget()

            // DONE is offered only when no later field can take focus and a next action exists;
            // otherwise NEXT is shown, and NEXT with no target just hides the keyboard and clears
            // focus.
            inputHolder().editText?.imeOptions =
                if (nextTarget == null && nextAction != null) {
                    EditorInfo.IME_ACTION_DONE
                } else {
                    EditorInfo.IME_ACTION_NEXT
                }
        } else {
            // A focus release requested via releaseFocus() is not reported as a focus loss
            if (!suppressFocusLoss) {
                dispatchEvent(AEInputEvents.AEInputEvent.Coded(0), null)
            } else {
                // Only one focus loss is swallowed per releaseFocus() call.
                suppressFocusLoss = false
            }
        }
        inputHolder().setFocusState(hasFocus)
    }

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                val nextTarget = findFocusTarget()
                if (nextTarget != null) {
                    // Reset first so this clear is reported as a real focus loss, even if an
                    // earlier releaseFocus() left the flag set without a focus change.
                    suppressFocusLoss = false
                    inputHolder().editText?.clearFocus()
                    // A target that does not allow moving on gets focus with the keyboard hidden.
                    if (!nextTarget.isMoveNextAllowed) {
                        AEKeyboardUtils.hideSoftInput(context.context, textView)
                    }
                    nextTarget.requestInputFocus()
                } else {
                    AEKeyboardUtils.hideSoftInput(context.context, textView)
                    suppressFocusLoss = false
                    inputHolder().editText?.clearFocus()
                }
            }
            EditorInfo.IME_ACTION_DONE -> {
                // Sent on every DONE press, even when the action itself is not allowed.
                dispatchEvent(AEInputEvents.AEInputEvent.Coded(2), null)
                if (isActionAllowed()) {
                    AEKeyboardUtils.hideKeyboard(context.activity as Activity)
                    nextAction?.let(context::performAction)
                }
            }
            else -> {
                // Returning false leaves other IME actions to the system.
                return false
            }
        }
        return true
    }

    // Finds the first shown, enabled focus candidate that follows this element in its container
    private fun findFocusTarget(): AEValidatable? {
        val elementContainer = context as? AEElementContainer ?: return null
        val rootPresenter = elementContainer.rootProvider
        val views = rootPresenter?.let {
            AEViewUtils.childrenOf(it)
                ?.mapNotNull { child -> child as? AEValidatable }
        } ?: emptyList()
        var foundRef = false
        return views.firstOrNull { candidate ->
            val matches = foundRef &&
                    (candidate as? AEViewProvider)?.view?.isShown == true &&
                    (candidate as? AEAbstractPresenter<*>)?.elementState?.let { state ->
                        state.stateOverride()?.enabled ?: state.enabled
                    } != false &&
                    candidate.isFocusCandidate()
            // The flag is set only after this candidate is tested, so the element itself and
            // everything before it never match; if this element is not among the children, the
            // result is null.
            if (candidate == this) {
                foundRef = true
            }
            matches
        }
    }

    override fun afterTextChanged(p0: Editable?) {

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun requestInputFocus() {
        if (elementState.stateOverride()?.enabled ?: elementState.enabled) {
            inputHolder().apply {
                isFocusableInTouchMode = true
                requestFocus()
                // Focus moves from the holder to the edit text on a later UI pass, and the soft
                // keyboard is requested only once it has focus.
                post {
                    inputHolder().editText?.apply {
                        requestFocus()
                        this@AEInputAbstractPresenter.context.activity?.let { activity ->
                            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                                this,
                                0
                            )
                        }
                    }
                }
            }
        }
    }

    final override fun releaseFocus(immediate: Boolean) {
        suppressFocusLoss = true
        inputHolder().editText?.apply {
            clearFocus()
        }
    }

    override fun validate(
        events: List<AEValueItem>?,
        resultCallback: (success: Boolean) -> Unit
    ) {
        // Only required, writable inputs are evaluated; all others pass at once.
        if (isRequired() && writable) {
            val hasFocus = inputHolder().editText?.hasFocus() ?: false
            dispatchEvent(AEInputEvents.AEInputEvent.Evaluate(resultCallback, hasFocus), events)
        } else {
            resultCallback(true)
        }
    }

    protected open fun dispatchEvent(
        event: AEInputEvents.AEInputEvent?,
        items: List<AEValueItem>?
    ) {

    }

    protected fun updateValue(value: String?, block: () -> Unit) {
        // The model is updated before the block runs, and revalidation always follows it.
        model.value = value
        block()
        revalidate(preserveOrder = false, validationCallback = null)
    }

    protected fun currentError(): String? = errorMessage

    /**
     * An error wins over helper text; helper text is shown only after the error state is switched
     * off.
     */
    open fun showValidation(result: AEValidationResult) {
        errorMessage = result.error
        if (errorMessage != null) {
            inputHolder().setError(errorMessage)
        } else if (helperText != null) {
            inputHolder().apply {
                if (errorState.enabled) {
                    setErrorEnabled(false)
                    setError(null)
                }
            }
            inputHolder().setHelperText(this@AEInputAbstractPresenter.helperText)
        } else {
            inputHolder().setError(null)
        }
        if (result.shouldRevalidate) {
            revalidate(preserveOrder = false, validationCallback = null)
        }
    }

    fun performNextAction() {
        val enabled = elementState.stateOverride()?.enabled ?: elementState.enabled

        // An AEEditorNextAction runs even when the element is disabled.
        if (enabled || model.nextAction is AEEditorNextAction) {
            model.nextAction?.let(context::performAction)
        }
    }

    final override fun setFieldError(key: String, error: String?) {
        if (isMatchingError(key, error)) {
            enclosedPresenter.value.apply {
                parent?.requestChildFocus(this, this)
            }
            inputHolder().apply {
                setErrorEnabled(true)
                setError(error)
            }
        }
    }

    /**
     * True only for this input's key and an error different from the one shown; a disabled error
     * state counts as showing null, so repeating the same error or clearing an empty one does
     * nothing.
     */
    open fun isMatchingError(key: String, error: String?) =
        key == inputId && inputHolder().errorState.run {
            if (enabled) this.error else null
        } != error

    override fun onStateOverrideChange(stateOverride: AEStateOverride) {
        super.onStateOverrideChange(stateOverride)
        inputHolder().setEnabled(stateOverride.enabled)
    }

    fun scheduleValueCheck(nextAction: AEEditorAction, checkInterval: Long) {
        // Each call cancels the pending check, so only the last one runs. With an interval of 500
        // ms, typing "a" then "ab" within that time performs at most one check, on "ab".
        job?.cancel()

        job = AECoroutineScopes.scopeFor(context).launch(Dispatchers.IO) {
            delay(checkInterval)

            val currentText = getText()

            // currentValue starts as null and getText() never returns null, so the first check
            // always fires; later ones fire only when the text changed since the last fired check.
            if (currentValue != currentText) {
                currentValue = currentText
                withContext(Dispatchers.Main) {
                    context.performAction(nextAction)
                }
            }
        }
    }

    protected open fun getText(): String =
        getElementValue() ?: ""

    /**
     * True when the input is optional or its text is non-empty.
     */
    protected fun isValueFilled() =
        !(isRequired() && inputHolder().editText?.text.isNullOrEmpty())
}
