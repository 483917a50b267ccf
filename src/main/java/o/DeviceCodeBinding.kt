/*
 * Binds a code-change screen to its view state. Texts, hints and visibility for three code inputs
 * and for the header, footer, title and buttons come from data resolved off the view state. Clicks
 * on the submit, close and action buttons come back through onBindingChanged. The init block and
 * setViewModel set dirty bits and request a rebind; executeBindings then takes and clears those
 * bits and writes the resolved values into the views. The dirty-flag field is read and written
 * only under the instance lock.
 */
package o

import android.content.Context
import android.view.View
import android.widget.ScrollView
import androidx.databinding.DataBindingComponent
import hr.telleza.android.jimba.mUCI.sme.sk.R
import app.InputField
import app.TextBindingAdapter as TextViewBindings
import o.DeviceCodeScreen as ViewState

/**
 * Takes the views from the mapped bindings array by fixed index and hands them to
 * DeviceBindingBase; index 0, the ScrollView, is not passed to the base and is kept here instead.
 */
class DeviceCodeBinding private constructor(
    bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>
) : DeviceBindingBase(
    bindingComponent, root,
    bindings[9] as PrimaryButton?,
    bindings[2] as IconButton?,
    bindings[6] as InputField?,
    bindings[8] as InputField?,
    bindings[7] as InputField?,
    bindings[5] as StyledTextView?,
    bindings[3] as StyledTextView?,
    bindings[4] as StyledTextView?,
    bindings[1] as StyledTextView?
), OnClickListener.OnRebindListener {

    // bit 0: the view state changed, bit 1: listeners have to be attached
    private var mDirtyFlags = -1L
    private val scrollView: ScrollView
    /**
     * Each listener carries the id that onBindingChanged switches on: listener1 has id 3 for
     * submit, listener2 has id 1 for close, and listener3 has id 2 for the action button.
     */
    private val listener1: View.OnClickListener
    private val listener2: View.OnClickListener
    private val listener3: View.OnClickListener

    /**
     * Maps the ten views under the root into the array that the primary constructor reads by
     * index.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null))

    /**
     * Clears the tags on the mapped views and tags the root with this binding under
     * R.id.dataBinding, so the binding can be looked up from the root view.
     */
    init {
        submitButton.setTag(null)
        closeButton.setTag(null)
        currentCodeInput.setTag(null)
        repeatCodeInput.setTag(null)
        newCodeInput.setTag(null)
        scrollView = bindings[0] as ScrollView
        scrollView.setTag(null)
        headerView.setTag(null)
        footerView.setTag(null)
        actionButton.setTag(null)
        titleView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        listener1 = OnClickListener(this, 3)
        listener2 = OnClickListener(this, 1)
        listener3 = OnClickListener(this, 2)
        // The first pass needs only the listener bit, and setViewModel adds the view-state bit
        // later. Because executeBindings tests mask 3, this first pass also writes the views,
        // using nulls while no view state is set.
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Reports pending work while any dirty bit is set, which lasts from a mark until the next
     * executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 20, the view state, is accepted; any other id returns false, so the caller
     * knows the variable was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (20 == variableId) {
            setViewModel(variable as ViewState?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The state is stored before bit 0 is set, so the next executeBindings reads the new value;
     * notifyPropertyChanged(20) reports the change to observers of this binding.
     */
    override fun setViewModel(viewModel: ViewState?) {
        mViewState = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // The flags are copied and cleared in one locked step. A mark made while binding runs sets
        // a bit again and is picked up by a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewState
        var header: LabelText? = null
        var footer: LabelText? = null
        var actionButtonText: String? = null
        var submitButtonText: String? = null
        var title: String? = null
        var repeatCodeHint: String? = null
        var currentCodeHint: String? = null
        var newCodeHint: String? = null
        var currentCodeVisible = false
        if ((dirtyFlags and 3L) != 0L) {
            // With no view state or no resolved data, every value stays null, so each text and
            // hint is bound as null and the current-code input is set not visible.
            val data = if (viewModel != null) {
                viewModel.resolver.resolve(viewModel, ViewState.delegatedProperties[0])
            } else {
                null
            }
            var actionTemplate: TextTemplate? = null
            var submitTemplate: TextTemplate? = null
            if (data != null) {
                actionTemplate = data.actionButton
                footer = data.footer
                submitTemplate = data.submitButton
                title = data.title
                repeatCodeHint = data.repeatCodeHint
                currentCodeHint = data.currentCodeHint
                newCodeHint = data.newCodeHint
                header = data.header
            }
            actionButtonText = actionTemplate?.text
            if (submitTemplate != null) {
                submitButtonText = submitTemplate.text
            }
            // The current-code field is shown only when the data supplies a hint for it;
            // onBindingChanged applies the same test to decide whether that code is checked and
            // sent.
            if (currentCodeHint != null) {
                currentCodeVisible = true
            }
        }
        // Listeners are attached only on a pass that carries bit 1, and only the init block sets
        // that bit.
        if ((dirtyFlags and 2L) != 0L) {
            submitButton.setOnClickListener(listener1)
            closeButton.setOnClickListener(listener2)
            actionButton.setOnClickListener(listener3)
        }
        if ((dirtyFlags and 3L) != 0L) {
            TextViewBindings.setText(submitButton, submitButtonText)
            currentCodeInput.setHint(currentCodeHint)
            BindingAdapters.setVisible(currentCodeInput, currentCodeVisible)
            repeatCodeInput.setHint(repeatCodeHint)
            newCodeInput.setHint(newCodeHint)
            BindingAdapters.bindContent(headerView, header)
            BindingAdapters.bindContent(footerView, footer)
            TextViewBindings.setText(actionButton, actionButtonText)
            TextViewBindings.setText(titleView, title)
            // Content descriptions mirror the hints and are written only when getBuildSdkInt()
            // returns 4 or more.
            if (getBuildSdkInt() >= 4) {
                currentCodeInput.contentDescription = currentCodeHint
                repeatCodeInput.contentDescription = repeatCodeHint
                newCodeInput.contentDescription = newCodeHint
            }
        }
    }

    /**
     * Dispatches clicks by listener id: 1 closes through the view state, 2 passes the action
     * button template to onActionClick, and 3 validates and submits the codes. Nothing happens
     * with no view state, or for id 2 with no resolved data.
     */
    override fun onBindingChanged(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewState = mViewState
                viewState?.onCloseClick()
            }
            2 -> {
                val viewState = mViewState
                if (viewState != null) {
                    val data = viewState.resolver.resolve(viewState, ViewState.delegatedProperties[0])
                    if (data != null) {
                        viewState.onActionClick(data.actionButton)
                        return
                    }
                }
            }
            3 -> {
                val viewState = mViewState
                if (viewState != null) {
                    // A blank current code gets currentCodeEmptyError, and any length other than 3
                    // gets currentCodeLengthError. For example, "12" fails with the length error,
                    // while "123" clears the error.
                    var currentCodeValid = true
                    // the current code is only asked for when its field has a hint
                    if (viewState.resolver.resolve(viewState, ViewState.delegatedProperties[0]).currentCodeHint != null) {
                        val currentCode = (viewState.binding as DeviceBindingBase).currentCodeInput.text
                        val currentCodeError = if (!currentCode.isNullOrBlank()) {
                            if (currentCode.length != 3) {
                                viewState.resolver.resolve(viewState, ViewState.delegatedProperties[0]).currentCodeLengthError
                            } else {
                                null
                            }
                        } else {
                            viewState.resolver.resolve(viewState, ViewState.delegatedProperties[0]).currentCodeEmptyError
                        }
                        if (currentCodeError != null) {
                            currentCodeValid = false
                        }
                        (viewState.binding as DeviceBindingBase).currentCodeInput.error = currentCodeError
                    }
                    // The new code gets the same inline check with a required length of 4, and its
                    // error is written before ViewState.validate runs on the new and repeat
                    // inputs; only the boolean results of validate feed the final test.
                    val newCode = (viewState.binding as DeviceBindingBase).newCodeInput.text
                    val newCodeError = if (!newCode.isNullOrBlank()) {
                        if (newCode.length != 4) {
                            viewState.resolver.resolve(viewState, ViewState.delegatedProperties[0]).newCodeLengthError
                        } else {
                            null
                        }
                    } else {
                        viewState.resolver.resolve(viewState, ViewState.delegatedProperties[0]).newCodeEmptyError
                    }
                    (viewState.binding as DeviceBindingBase).newCodeInput.error = newCodeError
                    val newCodeValid = ViewState.validate(
                        (viewState.binding as DeviceBindingBase).newCodeInput,
                        viewState.resolver.resolve(viewState, ViewState.delegatedProperties[0]).newCodeEmptyError,
                        viewState.resolver.resolve(viewState, ViewState.delegatedProperties[0]).newCodeLengthError
                    )
                    val repeatCodeValid = ViewState.validate(
                        (viewState.binding as DeviceBindingBase).repeatCodeInput,
                        viewState.resolver.resolve(viewState, ViewState.delegatedProperties[0]).repeatCodeEmptyError,
                        viewState.resolver.resolve(viewState, ViewState.delegatedProperties[0]).repeatCodeLengthError
                    )
                    // New and repeat are compared with equals only when all three checks pass; a
                    // difference puts codeMismatchError on both fields and submits nothing.
                    if (currentCodeValid && newCodeValid && repeatCodeValid) {
                        if ((viewState.binding as DeviceBindingBase).newCodeInput.text !=
                            (viewState.binding as DeviceBindingBase).repeatCodeInput.text
                        ) {
                            (viewState.binding as DeviceBindingBase).newCodeInput.error =
                                viewState.resolver.resolve(viewState, ViewState.delegatedProperties[0]).codeMismatchError
                            (viewState.binding as DeviceBindingBase).repeatCodeInput.error =
                                viewState.resolver.resolve(viewState, ViewState.delegatedProperties[0]).codeMismatchError
                        } else {
                            // Submitting needs an activity that implements BackPressedListener and
                            // a non-null new code; otherwise the click does nothing. The current
                            // code is sent as null when its field is not asked for. Dependencies
                            // come from the application context cast to AppContext, and a Retry
                            // around the view state is passed along.
                            val activity = viewState.activity as? BackPressedListener
                            if (activity != null) {
                                val newCodeText = (viewState.binding as DeviceBindingBase).newCodeInput.text
                                if (newCodeText != null) {
                                    var currentCodeText: String? = null
                                    if (viewState.resolver.resolve(viewState, ViewState.delegatedProperties[0]).currentCodeHint != null) {
                                        currentCodeText = (viewState.binding as DeviceBindingBase).currentCodeInput.text
                                    }
                                    val viewModel = viewState.mResourceHolder.value
                                    val data = viewState.resolver.resolve(viewState, ViewState.delegatedProperties[0])
                                    val applicationContext = (activity as Context).applicationContext
                                    viewModel.update(
                                        newCodeText,
                                        currentCodeText,
                                        data,
                                        (applicationContext as AppContext).getDependencies(),
                                        activity,
                                        ViewState.Retry(viewState)
                                    )
                                }
                            }
                        }
                    }
                    return
                }
            }
        }
    }

    /**
     * No observable fields are tracked, so a field change never requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
