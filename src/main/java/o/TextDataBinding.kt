/*
 * Binds a text presenter to a row of text views and sends a tap on the row to the presenter.
 * setVariable stores the presenter and sets dirty bit 1, and the init block sets bit 2 and asks
 * for a rebind. The first executeBindings therefore both sets the text and attaches the click
 * listener to the root layout. A tap publishes the element's action through the presenter's
 * actionEvent.
 */
package o

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout

import com.microblink.library.R
import app.BindingClickListener
import o.LabelText as StyledText

class TextDataBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : TextDataBindingBase(
    bindingComponent, root, os[1] as ContentTextView, os[2] as PlainTextView
), BindingClickListener.Listener {
    /**
     * Dirty bits, guarded by the lock on this object: bit 1 marks a new presenter, and bit 2 marks
     * a listener still to be attached.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout
    private val mAndroidXClick: View.OnClickListener

    init {
        contentText.setTag(null)
        // os[0] is not passed to the base class, so the root layout is kept here to receive the
        // click listener.
        mboundView0 = os[0] as LinearLayout
        mboundView0.setTag(null)
        root.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this)
        mAndroidXClick = BindingClickListener(this, 1)
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    /**
     * Resolves three views from root, with sViewsWithIds giving index 2 to the text view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(
            bindingComponent, root, 3, null, sViewsWithIds
        )
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val variableSet: Boolean
        // Only variable id 24 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (24 == variableId) {
            mText = value as TextPresenter?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            notifyPropertyChanged(24)
            super.requestRebind()
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        // Copies and clears the flags in one locked step, so changes made during binding schedule
        // another pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val textPresenter = mText
        // Bit 1: text presenter changed, bit 2: the click listener still has to be attached.
        val presenterFlags = 3L and dirtyFlags
        val text: StyledText?
        if (presenterFlags != 0L) {
            val element = textPresenter?.element
            text = if (element != null) {
                element.text
            } else {
                null
            }
        } else {
            text = null
        }
        if (presenterFlags != 0L) {
            BindingAdapters.bindText(contentText, text)
        }
        if ((dirtyFlags and 2L) != 0L) {
            mboundView0.setOnClickListener(mAndroidXClick)
        }
    }

    /**
     * sourceId is not read because only one callback exists. A tap sets the element's action as
     * the new value of actionEvent, and without a presenter nothing happens.
     */
    override fun onBindingClick(sourceId: Int) {
        val textPresenter = mText
        if (textPresenter != null) {
            val data = textPresenter.actionEvent
            val action = textPresenter.element.action
            data.setValue(action)
        }
    }

    /**
     * Returns false for every field, so no observed field marks this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        // Views without a binding expression, mapped to their index in the bindings array.
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.text, 2)
        }
    }
}
