/*
 * Binds an input-text presenter to a layout made of a text input layout, an edit text, an end icon
 * and spacing views. setVariable stores the presenter and marks bit 0x1 dirty, while the
 * constructor marks bit 0x2 for the first pass. executeBindings clears the flags under the lock
 * and copies hint, helper text, line limit, counter length and icon from the presenter's model
 * into the views. A tap on the icon comes back through onBindingClick and is passed on to the
 * presenter.
 */
package o

import androidx.databinding.DataBindingComponent

import android.text.InputType
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.InputTextModel as AEInputTextPresenter
import app.BindingClickListener
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.EditText
import android.widget.ImageView
import com.google.android.material.textfield.TextInputLayout
import o.BindingAdapters as ViewBindings
import o.ImageInfo as ImageModel

class HttpGetRequest : InputTextBindingBase, BindingClickListener.Listener {
    private val boundView0: ConstraintLayout
    private val iconClickListener: View.OnClickListener

    /**
     * Starts at -1 with every bit set until the constructor narrows it to the initial-bind bit.
     */
    private var dirtyFlags: Long = -1

    constructor(value: DataBindingComponent?, view: View) : this(value, view, mapBindings(value, view, 6, null, viewIndexes))
    /**
     * mapBindings fills a six-slot array: slot 0 is the root layout, 1 the icon, 2 the edit text,
     * 3 the input layout, 4 the barrier and 5 the space.
     */
    private constructor(value: DataBindingComponent?, view: View, os: Array<Any?>) : super(value, view, os[3] as TextInputLayout?, os[4] as Barrier?, os[2] as EditText?, os[5] as Space?, os[1] as ImageView?)  {
        this.iconView.setTag(null)
        this.valueField.setTag(null)
        this.boundView0 = os[0] as ConstraintLayout
        this.boundView0.setTag(null)
        this.inputLayout.setTag(null)

        view.setTag(R.id.dataBinding, this)
        // The click listener is built once here and attached only during the first
        // executeBindings, when bit 0x2 is set.
        iconClickListener = BindingClickListener(this, 1)
        synchronized(this) { this.dirtyFlags = 0x2L }
        requestRebind()
    }

    companion object {

        private val viewIndexes: SparseIntArray

        init {
            viewIndexes = SparseIntArray()
            // These two ids fill slots 4 and 5 of the six-slot array that the constructor casts to
            // Barrier and Space.
            viewIndexes.put(R.id.endBarrier, 4)
            viewIndexes.put(R.id.marginEnd, 5)
        }
    }


    /**
     * Returns true while any binding is still dirty.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any other variable id is rejected with false and leaves the flags untouched.
        if (20 == variableId) {
            inputPresenter = variable as AEInputTextPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
            return true
        }
        return false
    }

    override fun onBindingClick(sourceId: Int) {
        // The source id is not checked; nothing happens while no presenter is set.
        inputPresenter?.onEndIconClicked()
    }

    override fun onFieldChange(localFieldId: Int, containingDataBinding: Any?, fieldId: Int): Boolean {
        // Always reports no change, so field notifications never mark this binding dirty.
        return false
    }

    override fun executeBindings() {
        val localDirtyFlags: Long
        var iconSrc: ImageModel? = null
        var counterMaxLength: Number? = null
        var maxLinesValue: Int? = null
        var inputTextPresenterPresenterMaxLinesTopUpModel: ToolbarBindings? = null
        var hint: String? = null
        var helperText: String? = null
        synchronized(this) {
            // Read and clear dirty flags
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        val presenter = inputPresenter
        // Either the presenter bit or the initial bit causes the presenter-derived values to be
        // re-read; with no presenter or model they stay null.
        val presenterMaxLinesTopUpModel = localDirtyFlags and 0x3L
        if (presenterMaxLinesTopUpModel != 0L) {


            if (presenter != null) {
                inputTextPresenterPresenterMaxLinesTopUpModel = presenter.presenter as ToolbarBindings?
            }




            if (inputTextPresenterPresenterMaxLinesTopUpModel != null) {
                maxLinesValue = inputTextPresenterPresenterMaxLinesTopUpModel.maxLines
                hint = inputTextPresenterPresenterMaxLinesTopUpModel.hint
                helperText = inputTextPresenterPresenterMaxLinesTopUpModel.helperText
                counterMaxLength = inputTextPresenterPresenterMaxLinesTopUpModel.counterMaxLength
                iconSrc = inputTextPresenterPresenterMaxLinesTopUpModel.action?.icon
            }
        }
        if (localDirtyFlags and 0x2L != 0L) {

            this.iconView.setOnClickListener(iconClickListener)
        }
        if (presenterMaxLinesTopUpModel != 0L) {

            ViewBindings.bindImage(this.iconView, iconSrc, null, null, null)

            // More than one line turns the field into a multi-line input without an IME action
            val textView = valueField
            if (maxLinesValue != null) {
                val lines = maxLinesValue
                // For example, 3 adds the multi-line flag, drops the IME action and limits the
                // field to 3 lines, while 1 only sets the limit; a null limit leaves the field
                // unchanged.
                if (lines > 1) {
                    textView.inputType = textView.inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    textView.imeOptions = EditorInfo.IME_ACTION_NONE
                }
                textView.maxLines = lines
            }

            // Hint and helper text are applied even when null, which clears any earlier value,
            // whereas a null counter length keeps the previous one.
            inputLayout.setHint(hint)

            val layout = inputLayout
            if (counterMaxLength != null) {
                layout.setCounterMaxLength(counterMaxLength.toInt())
            }

            inputLayout.setHelperText(helperText)
        }
    }

}
