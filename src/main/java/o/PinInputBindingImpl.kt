/*
 * Data-binding implementation for the PIN input layout: it maps the layout's views into the
 * PinInputBinding fields, wires the action text and confirm button to click callbacks, and passes
 * clicks on to the bound PinInputViewState. Dirty flags record what needs rebinding. Bit 0x2 is
 * set once at construction so that the first executeBindings installs the click listeners, and bit
 * 0x1 is set whenever a new view state arrives. Clicks read the view state when they happen, so
 * swapping the state needs no new listeners.
 */
package o

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sme.sk.R

class PinInputBindingImpl private constructor(bindingComponent: DataBindingComponent?,
                                              root: View,
                                              bindings: Array<Any?>
): PinInputBinding(bindingComponent, root, bindings[1] as StyledTextView, bindings[9] as PinInputView,
        bindings[2] as StyledButton, bindings[4] as ContentLayout,
        bindings[8] as Space, bindings[6] as Space,
        bindings[7] as StyledTextView, bindings[5] as StyledTextView,
        bindings[3] as AppToolbar
), BindingClickListener.Listener {

    /**
     * Starts with all bits set until init resets it to 0x2; it is read and written only under the
     * instance lock.
     */
    private var pendingDirtyFlags: Long = -1

    private var rootLinearLayout: LinearLayout

    private var confirmClickCallback: View.OnClickListener
    private var actionClickCallback: View.OnClickListener

    /**
     * mapBindings gathers 10 views from root into an array, and the private constructor casts each
     * slot to its field type; slots 3 to 9 follow viewIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            mapBindings(bindingComponent, root, 10, null,
                    viewIds!!))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return pendingDirtyFlags != 0L
        }
    }

    init {
        this.actionText.tag = null
        this.rootLinearLayout = bindings[0] as LinearLayout
        this.rootLinearLayout.tag = null
        this.confirmButton.tag = null
        root.setTag(R.id.dataBinding, this)
        // These numbers are the source ids that onClick switches on: 1 for the action text and 2
        // for the confirm button.
        this.confirmClickCallback = BindingClickListener(this, 2)
        this.actionClickCallback = BindingClickListener(this, 1)
        synchronized(this) {
            pendingDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 20 is the id of the view state variable
        if (20 == variableId) {
            setViewState(variable as PinInputViewState?)
        }
        else {
            // Any other variable id is reported as unhandled.
            variableSet = false
        }
        return variableSet
    }

    override fun setViewState(viewState: PinInputViewState?) {
        this.viewState = viewState
        synchronized(this) {
            // Sets the view-state bit, notifies observers of variable 20 and schedules a rebind;
            // executeBindings only acts on 0x2, so no listener is reinstalled here.
            pendingDirtyFlags = pendingDirtyFlags or 0x1
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so field changes never mark the binding dirty.
        return false
    }

    override fun executeBindings() {
        var viewStateIn: PinInputViewState? = null
        var dirtyFlags: Long = 0
        // Flags are read and cleared together under the lock, so a change made during binding
        // queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = pendingDirtyFlags
            pendingDirtyFlags = 0
        }
        viewStateIn = this.viewState

        // Only the initial 0x2 flag installs the listeners, so they are set on the first binding
        // pass alone.
        if ((dirtyFlags and 0x2L) != 0L) {
            actionText.setOnClickListener(this.actionClickCallback)
            confirmButton.setOnClickListener(this.confirmClickCallback)
        }
    }

    override fun onClick(sourceId: Int, callbackArg: View?) {
        when(sourceId) {
            1 -> {
                val onActionClick = this.viewState?.onActionClick
                if(onActionClick != null) {
                    onActionClick.invoke()
                }

            }
            2 -> {
                val viewState = this.viewState
                // Confirm acts only when a view state is set and the confirm button in that
                // state's binding is enabled; if the button is disabled, the click does nothing,
                // not even onPinSubmitted.
                if(viewState != null) {
                    val viewStateBinding = viewState.binding
                    val confirmEnabled = (viewStateBinding as PinInputBinding).confirmButton.isEnabled

                    if (confirmEnabled) {
                        val onConfirm = viewState.onConfirm
                        if(onConfirm != null) {
                            val pinBinding = viewState.binding
                            // The !! makes a null PIN text throw NullPointerException before
                            // onConfirm runs.
                            val pin = (pinBinding as PinInputBinding).inputPin.text!!
                            onConfirm.invoke(pin)
                        }
                        // onPinSubmitted runs after onConfirm, and it also runs when no onConfirm
                        // is set.
                        viewState.onPinSubmitted()
                    }
                }

            }
        }
    }
    companion object {
        /**
         * Maps layout view ids to binding array slots to match the constructor's casts: 3 toolbar,
         * 4 content layout, 5 and 7 text views, 6 and 8 spaces, 9 PIN view.
         */
        private var viewIds: SparseIntArray? = null
        init {
            viewIds = SparseIntArray()
            viewIds!!.put(R.id.toolbar, 3)
            viewIds!!.put(R.id.rootView, 4)
            viewIds!!.put(com.microblink.library.R.id.title, 5)
            viewIds!!.put(R.id.spacerTop, 6)
            viewIds!!.put(R.id.textAboveInputInfo, 7)
            viewIds!!.put(R.id.spacerBottom, 8)
            viewIds!!.put(R.id.inputPin, 9)
        }
    }
}
