/*
 * Binds a switch row to its presenter and turns the row's taps back into presenter calls.
 * setVariable stores the presenter and sets dirty bit 1, and the init block sets bit 2 and asks
 * for a rebind. So the first executeBindings both fills the views and attaches the three
 * listeners. The views read only the presenter's element: the action text shows the action label,
 * and the description view shows when a description exists. A tap on the label row flips the value
 * and then either submits it or sets the switch; a tap on the action text runs the element's
 * action; a switch change writes the value back through the presenter.
 */
package o

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton

import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.CheckedChangeCallback as OnCheckedChangeCallback
import o.ContentValue as ElementDescription
import o.ContentValue as StyledText
import o.SwitchAction as ElementAction
import o.SwitchInputElement as InputSwitchElement
import o.SwitchInputPresenter as AEInputSwitchPresenter

class AEInputSwitchDataBinding private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    os: Array<Any?>
) : AEInputSwitchBinding(
    bindingComponent, root, os[2] as StyledTextView, os[0] as RowLayout, os[4] as LabelTextView, os[5] as LabelTextView, os[1] as LabelTextView, os[3] as ToggleSwitch
), OnClickCallback.Listener, OnCheckedChangeCallback.Listener {
    /**
     * Dirty bits, read and written only under the lock on this object. Bit 1 means the presenter
     * changed, bit 2 means the listeners are not attached yet, and 0 means nothing is pending.
     */
    private var mDirtyFlags = -1L
    private val mAndroidXClick: View.OnClickListener
    private val mAndroidXClick3: CompoundButton.OnCheckedChangeListener
    private val mAndroidXUpdateText: View.OnClickListener

    init {
        actionText.setTag(null)
        labelContainer.setTag(null)
        descriptionText.setTag(null)
        switchView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // The number given to each callback is the sourceId that onClick tests: 2 for the action
        // text and 1 for the label row.
        mAndroidXClick = OnClickCallback(this, 2)
        mAndroidXClick3 = OnCheckedChangeCallback(this, 3)
        mAndroidXUpdateText = OnClickCallback(this, 1)
        // Only bit 2 is set here. Because the presenter branch tests bits 1 and 2 together, the
        // first pass binds the views, with a null presenter if none is set yet, as well as
        // attaching the listeners.
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    /**
     * Resolves six views from root into the array that the private constructor reads by index,
     * with sViewsWithIds supplying indices 4 and 5.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent, root, mapBindings(
            bindingComponent, root, 6, null, sViewsWithIds
        )
    )

    /**
     * Returns true while any dirty bit is set, reading the flags under the same lock that
     * executeBindings clears them under.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Only variable id 20 is accepted: it stores the presenter, sets bit 1 and schedules a rebind.
     * Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val variableSet: Boolean
        if (20 == variableId) {
            mPresenter = value as AEInputSwitchPresenter?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            notifyPropertyChanged(20)
            super.requestRebind()
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        // The flags are copied and cleared in one locked step. A setVariable that runs during this
        // pass therefore sets fresh bits and leads to another pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val currentPresenter = mPresenter
        var actionVisible = false
        // Bit 1: presenter changed, bit 2: listeners still have to be attached.
        val presenterFlags = 3L and dirtyFlags
        val actionLabel: StyledText?
        val descriptionVisible: Boolean
        // A null presenter or element leaves both action and description null, so the action text
        // is hidden and cleared and the description is hidden.
        if (presenterFlags != 0L) {
            val element: InputSwitchElement? = currentPresenter?.element
            val description: ElementDescription?
            val action: ElementAction?
            if (element != null) {
                action = element.action
                description = element.description
            } else {
                description = null
                action = null
            }
            actionLabel = action?.label
            descriptionVisible = description != null
            // The action text is shown only when a label exists, so an action without a label
            // still stays hidden.
            if (actionLabel != null) {
                actionVisible = true
            }
        } else {
            actionLabel = null
            descriptionVisible = false
        }
        if (presenterFlags != 0L) {
            BindingAdapters.setVisible(actionText, actionVisible)
            BindingAdapters.setStyledText(actionText, actionLabel, null, null, null)
            // Only the description's visibility is set here; onClick writes its text through the
            // presenter's binding.
            BindingAdapters.setVisible(descriptionText, descriptionVisible)
        }
        // Listeners are attached only on a pass that still has bit 2. Later presenter changes set
        // only bit 1 and reuse the same listeners.
        if ((dirtyFlags and 2L) != 0L) {
            actionText.setOnClickListener(mAndroidXClick)
            labelContainer.setOnClickListener(mAndroidXUpdateText)
            switchView.setOnCheckedChangeListener(mAndroidXClick3)
        }
    }

    // Source 1: the label row toggles the switch, source 2: the action text runs its action.
    override fun onClick(sourceId: Int) {
        if (sourceId != 1) {
            // Source 2 runs the element's action only when the presenter, the action handler and
            // the element are all present. Any other source id does nothing.
            if (sourceId == 2) {
                val currentPresenter = mPresenter
                if (currentPresenter != null) {
                    val actionHandler = currentPresenter.actionHandler
                    if (actionHandler != null) {
                        val element = currentPresenter.element
                        if (element != null) {
                            actionHandler.execute(element.action)
                            return
                        }
                    }
                }
            }
        } else {
            val currentPresenter = mPresenter
            if (currentPresenter != null) {
                val formController = currentPresenter.formController
                val formState = formController.currentState()
                // Taps are ignored while the form is disabled. With no current form state, the
                // controller's default decides.
                if (if (formState != null) formState.enabled else formController.defaultEnabled) {
                    val value = currentPresenter.element.value
                    // The new state is the negation of the stored value, with null counted as
                    // false. For example, value "true" gives checked false, and null gives checked
                    // true.
                    val checked = !(if (value != null) value.toBoolean() else false)
                    // Label and description are refreshed for the new state before any action or
                    // submit, so the row shows the new text even when the switch itself stays
                    // unchanged.
                    val label = currentPresenter.formatLabel(checked)
                    if (label != null) {
                        currentPresenter.binding.labelText.setText(label)
                    }
                    val description = currentPresenter.formatDescription(checked)
                    if (description != null) {
                        currentPresenter.binding.descriptionText.setText(description)
                    }
                    val element = currentPresenter.element
                    // Checked true runs checkedAction and false runs uncheckedAction; a null
                    // action runs nothing.
                    val action: ElementAction? = if (checked) {
                        element.checkedAction
                    } else {
                        element.uncheckedAction
                    }
                    if (action != null) {
                        currentPresenter.actionHandler.execute(action)
                    }
                    // With a change request, the toggled value is submitted and the method
                    // returns. The switch is not set here.
                    if (currentPresenter.element.changeRequest != null) {
                        // Marks the value as pending, then submits the element id together with
                        // "true" or "false".
                        currentPresenter.valueChangePending = true
                        val valueController = currentPresenter.valueController
                        val id = currentPresenter.element.id
                        valueController.submitValue(id, checked.toString())
                        return
                    }
                    // Without a change request the switch is set directly. onCheckedChanged,
                    // attached as the switch's listener, is where the value is written back.
                    currentPresenter.binding.switchView.setChecked(checked)
                }
            }
        }
    }

    /**
     * Writes the switch state to the presenter as "true" or "false". With no presenter, the change
     * is dropped.
     */
    override fun onCheckedChanged(checked: Boolean) {
        val currentPresenter = mPresenter
        if (currentPresenter != null) {
            currentPresenter.updateValue(checked.toString())
        }
    }

    /**
     * Returns false for every field, so no observed field ever marks this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        // Views without a binding expression, mapped to their index in the bindings array.
        private val sViewsWithIds = SparseIntArray()

        init {
            // Indices 4 and 5 are the two label views that the constructor passes to the base
            // class from os[4] and os[5].
            sViewsWithIds.put(R.id.switchLabel, 4)
            sViewsWithIds.put(R.id.switchLabelError, 5)
        }
    }
}
