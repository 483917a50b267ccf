/*
 * Base presenter for a text input element in an adaptive form. It attaches focus and editor-action
 * listeners to the holder's edit text, moves focus on IME Next to the next shown, enabled focus
 * candidate in the container, and runs the configured next action on Done. Validation goes out
 * through dispatchEvent as a trigger and comes back through bindResult and showValidation, which
 * choose between error and helper text. Subclasses supply the input holder, the required flag and
 * the dispatch, since dispatchEvent is empty here. suppressFocusLoss links releaseFocus to
 * onFocusChange so that a release made in code is not reported as a focus loss.
 */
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
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.text.TextWatcher
import app.ActionAbstract as AEEditorAction
import app.NextAction as AEEditorNextAction
import app.VisibilityChange
import common.AEInputModel
import common.AEValidatable
import common.AEValueReceiver
import common.AEViewUtils
import common.ElementPresenter as AEViewProvider
import common.FormInputLayout as AEInputHolder
import core.AEFragment as AEElementContainer
import o.ChannelListener as AEEventListener
import o.ElementFragment
import o.InputValidator as AEInputEvents
import validation.ValidationResult as AEValidationResult

abstract class AEInputAbstractPresenter<MODEL: AEInputModel>(
    context: ElementFragment,
    model: MODEL,
    parent: ViewGroup) :
    AEInteractiveValueAbstractPresenter<MODEL>(context, model, parent),
    AEValueReceiver,
    TextWatcher,
    TextView.OnEditorActionListener,
    View.OnFocusChangeListener,
    AEValidatable,
    AEEventListener {

    /**
     * Every use of context in this class means the hosting ElementFragment.
     */
    protected val context: ElementFragment
        get() = fragment

    private var errorMessage: String? = null
    /**
     * Last text for which scheduleValueCheck ran its action; written from the IO coroutine.
     */
    private var currentValue: String? = null

    private var helperText: String? = null

    /**
     * Run on IME Done while this input is selected; when set and no later focus target exists,
     * gaining focus switches the IME button to Done.
     */
    @JvmField
    var nextAction: AEEditorAction? = null

    /**
     * Set by releaseFocus and reset by the next focus-loss callback.
     */
    private var suppressFocusLoss = false

    /**
     * At most one pending check from scheduleValueCheck; a new call cancels the previous one.
     */
    private var job: Job? = null

    init {
        helperText = model.defaultHelperText
    }

    protected abstract fun inputHolder(): AEInputHolder

    /** Whether the input must hold a value (a form's validation then checks it). */
    protected abstract fun isRequired(): Boolean

    /**
     * Runs the input's validation again on its value: a submit when a callback waits for the
     * result, else a plain change.
     */
    protected fun revalidate(preserveOrder: Boolean, validationCallback: ((Boolean) -> Unit)?) {
        // The item list is always null here; a submit carries the callback and preserveOrder, a
        // plain change is Count(1).
        dispatchEvent(
            validationCallback?.let { AEInputEvents.Trigger.Submitted(it, preserveOrder) } ?: AEInputEvents.Trigger.Count(1),
            null
        )
    }

    override fun bindResult(result: Any?) {
        // Unchecked cast: any other result type throws ClassCastException.
        val validationResult = result as AEValidationResult
        showValidation(validationResult)
    }

    final override fun isFocusCandidate(): Boolean {
        return model.focusable
    }

    override fun onBound() {
        super.onBound()

        val editText = inputHolder().editText
        editText?.apply {
            setOnEditorActionListener(this@AEInputAbstractPresenter)
            setOnFocusChangeListener(this@AEInputAbstractPresenter)
        }
        // The subscription is tied to the fragment's lifecycle; onEvent acts only on events whose
        // channel name is "INFO".
        this@AEInputAbstractPresenter.context.getEventBus().apply {
            getChannel("SCREEN_LIFECYCLE")
                .subscribeWithLifecycle(this@AEInputAbstractPresenter.context, this@AEInputAbstractPresenter, "INFO")
        }
    }

    override fun onEvent(channelName: String, eventName: String, data: String?) {
        super.onEvent(channelName, eventName, data)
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

            // Chosen on each focus gain: for the last focusable field with nextAction set the
            // button is Done; without nextAction it stays Next, whose handler then hides the
            // keyboard and clears focus.
            inputHolder().editText?.imeOptions =
                if (nextTarget == null && nextAction != null) {
                    EditorInfo.IME_ACTION_DONE
                } else {
                    EditorInfo.IME_ACTION_NEXT
                }
        } else {
            // A focus release requested via releaseFocus() is not reported as a focus loss
            if (!suppressFocusLoss) {
                dispatchEvent(AEInputEvents.Trigger.Count(0), null)
            } else {
                suppressFocusLoss = false
            }
        }
        // Runs on both focus gain and loss.
        inputHolder().setFocusState(hasFocus)
    }

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                val nextTarget = findFocusTarget()
                if (nextTarget != null) {
                    // Reset before clearFocus so that this clear is reported as a real focus loss
                    // and dispatches Count(0).
                    suppressFocusLoss = false
                    inputHolder().editText?.clearFocus()
                    // The keyboard is hidden for such a target, but it still gets focus.
                    if (!nextTarget.isMoveNextAllowed) {
                        o.hideKeyboard(context.context, textView)
                    }
                    nextTarget.requestInputFocus()
                } else {
                    o.hideKeyboard(context.context, textView)
                    suppressFocusLoss = false
                    inputHolder().editText?.clearFocus()
                }
            }
            EditorInfo.IME_ACTION_DONE -> {
                // Count(2) is dispatched on every Done; the keyboard is hidden and the action run
                // only when this input is selected.
                dispatchEvent(AEInputEvents.Trigger.Count(2), null)
                if (isSelected()) {
                    o.hideKeyboard(context.activity as Activity)
                    nextAction?.let(context::performAction)
                }
            }
            else -> {
                // Other action ids are left to the default handling.
                return false
            }
        }
        return true
    }

    // Finds the first shown, enabled focus candidate that follows this element in its container
    private fun findFocusTarget(): AEValidatable? {
        val elementContainer = context as? AEElementContainer ?: return null
        val rootPresenter = elementContainer.rootElement
        val views = rootPresenter?.let {
            AEViewUtils.childrenOf(it)
                ?.mapNotNull { child -> child as? AEValidatable }
        } ?: emptyList()
        var foundRef = false
        // foundRef flips after this element is tested, so only later siblings can match. Example:
        // children [A, this, B hidden, C] gives C. A null enabled value falls back to
        // defaultValue, and a candidate that is no AEAbstractPresenter passes that test.
        return views.firstOrNull { candidate ->
            val matches = foundRef &&
                    (candidate as? AEViewProvider)?.getView()?.isShown == true &&
                    (candidate as? AEAbstractPresenter<*>)?.enabledLiveData?.let { state ->
                        state.value?.visible ?: state.defaultValue
                    } != false &&
                    candidate.isFocusCandidate()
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
        // Disabled inputs ignore focus requests.
        if (enabledLiveData.value?.visible ?: enabledLiveData.defaultValue) {
            inputHolder().apply {
                isFocusableInTouchMode = true
                requestFocus()
                // Posted, so the edit text's focus and the soft keyboard come after the holder's
                // own focus request has been handled.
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
        inputHolder().editText?.apply {
            // clearFocus on an unfocused view raises no focus callback, so the flag is set only
            // when focus is held; otherwise it would stay set and swallow a later real focus loss.
            suppressFocusLoss = hasFocus()
            clearFocus()
        }
    }

    override fun validate(
        events: List<*>?,
        resultCallback: (success: Boolean) -> Unit
    ) {
        // Inputs that are optional or not editable pass at once without dispatching.
        if (isRequired() && isEditable()) {
            val hasFocus = inputHolder().editText?.hasFocus() ?: false
            // Whether the edit text is focused goes in the Submitted trigger's second slot.
            dispatchEvent(AEInputEvents.Trigger.Submitted(resultCallback, hasFocus), events)
        } else {
            resultCallback(true)
        }
    }

    protected open fun dispatchEvent(
        event: AEInputEvents.Trigger,
        items: List<*>?
    ) {

    }

    /**
     * The model gets the value before block runs; a Count(1) revalidation follows.
     */
    protected fun updateValue(value: String?, block: () -> Unit) {
        model.value = value
        block()
        revalidate(preserveOrder = false, validationCallback = null)
    }

    protected fun currentError(): String? = errorMessage

    open fun showValidation(result: AEValidationResult) {
        // A failed result with a null payload leaves errorMessage null and is shown like a
        // success.
        errorMessage = if (result.successful) null else result.payload
        if (errorMessage != null) {
            inputHolder().setError(errorMessage)
        } else if (helperText != null) {
            inputHolder().apply {
                // Error display is switched off first so that the helper text can show.
                if (isErrorEnabled) {
                    setErrorEnabled(false)
                    setError(null)
                }
            }
            inputHolder().setHelperText(this@AEInputAbstractPresenter.helperText)
        } else {
            inputHolder().setError(null)
        }
        // Triggers another Count(1) dispatch after the result is shown.
        if (result.shouldRevalidate) {
            revalidate(preserveOrder = false, validationCallback = null)
        }
    }

    fun performNextAction() {
        val enabled = enabledLiveData.value?.visible ?: enabledLiveData.defaultValue

        // A disabled input still runs its action when it is an AEEditorNextAction.
        if (enabled || model.nextAction is AEEditorNextAction) {
            model.nextAction?.let(context::performAction)
        }
    }

    final override fun onError(key: String, error: String?) {
        if (isMatchingError(key, error)) {
            // Asks the parent to bring this element's view into focus before the error is shown.
            contentView.apply {
                parent?.requestChildFocus(this, this)
            }
            inputHolder().apply {
                setErrorEnabled(true)
                setError(error)
            }
        }
    }

    /**
     * Matches when key equals text and error differs from the error shown now (null when error
     * display is off). Example: shown "x" and error "x" gives false, so a repeated error is
     * ignored.
     */
    open fun isMatchingError(key: String, error: String?) =
        key == text && inputHolder().run {
            if (isErrorEnabled) this.error?.toString() else null
        } != error

    override fun applyEnabled(stateOverride: VisibilityChange) {
        super.applyEnabled(stateOverride)
        // The holder follows the override's visible flag.
        inputHolder().setEnabled(stateOverride.visible)
    }

    fun scheduleValueCheck(nextAction: AEEditorAction, checkInterval: Long) {
        job?.cancel()

        // Runs in the fragment's lifecycleScope, so it is cancelled with it; the action is
        // switched back to Main.
        job = context.lifecycleScope.launch(Dispatchers.IO) {
            delay(checkInterval)

            val currentText = inputText()

            // currentValue starts as null and inputText() never returns null, so the first check
            // always fires; later ones fire only when the text changed since the last fired check.
            if (currentValue != currentText) {
                currentValue = currentText
                withContext(Dispatchers.Main) {
                    context.performAction(nextAction)
                }
            }
        }
    }

    /**
     * A null value reads as "".
     */
    protected open fun inputText(): String =
        value ?: ""

    /**
     * True unless the input is required and its edit text is empty or missing; optional inputs
     * always count as filled.
     */
    protected fun isValueFilled() =
        !(isRequired() && inputHolder().editText?.text.isNullOrEmpty())
}
