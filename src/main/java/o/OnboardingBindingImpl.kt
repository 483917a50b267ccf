/*
 * Data binding for a frame that holds one text view. The data variable is a TextItem whose value
 * is read as TextAttributes, and executeBindings applies its max lines, text and alignment to the
 * view. Changes are tracked in a dirty-flag bitmask guarded by synchronized(this). setVariable
 * sets bit 1 and the constructor sets bit 2. executeBindings takes and clears the mask before
 * applying, so a change that arrives mid-bind is kept for the next pass.
 */
package o

import androidx.databinding.DataBindingComponent

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.OnboardingTextItem as TextItem
import o.LabelText
import o.BindingAdapters as TextBindingAdapters

class OnboardingBindingImpl :
        OnboardingBinding {
    private var _dirtyFlags:Long = -1

    constructor(bindingComponent:
                DataBindingComponent?,
                root:View)
            : this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null ))

    /**
     * mapBindings collects 2 views: index 0 is the frame and index 1 is the text view.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
            : super(bindingComponent, root,
                    bindings[1]  as PlainTextView
                    ) {
        this.textView.setTag(null)
        this.frame = bindings[0] as android.widget.FrameLayout
        this.frame.setTag(null)
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            _dirtyFlags = 2L
        }
        requestRebind()
    }
    private val frame: android.widget.FrameLayout
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }
    /**
     * Only id 24 is accepted; any other id returns false and leaves state untouched. A value that
     * is neither a TextItem nor null throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 24 is the id of the data variable
        if (24 == variableId) {
            data = variable as TextItem?
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1L
            }
            notifyPropertyChanged(24)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, thisView: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dataReadRead:TextAttributes?
        var dataReadReadText:LabelText? = null
        var dataReadReadMaxLinesNotNull = 0
        var dataReadReadMaxLines:Int? = null
        var dataReadReadAlignment = 0
        var supportingTextMaxLines = 0

        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        val dataRead = data
        // Mask 3 covers bit 1 (data set) and bit 2 (initial bind). When neither bit is set,
        // nothing is applied to the view.
        val bindingDirtyFlags = 3L and dirtyFlags

        if (0L != bindingDirtyFlags) {
                // A null data item or a null value leaves max lines null, text null and alignment
                // 0, which later maps to Gravity.CENTER.
                dataReadRead = if (dataRead != null) dataRead.value as TextAttributes? else null

                if (dataReadRead != null) {
                    dataReadReadMaxLines = dataReadRead.maxLines
                    dataReadReadText = dataReadRead.text
                    dataReadReadAlignment = dataReadRead.alignment
                }
                // flag 8: max lines given, flag 4: max lines missing
                if (dataReadReadMaxLines != null) {
                    dirtyFlags = dirtyFlags or 8L
                    dataReadReadMaxLinesNotNull = 1
                } else
                {
                    dirtyFlags = dirtyFlags or 4L
                    dataReadReadMaxLinesNotNull = 0
                }
        }

        val dataReadReadMaxLinesValue = if ((8L and dirtyFlags) != 0L && dataReadReadMaxLines != null) dataReadReadMaxLines else 0

        if (0L != bindingDirtyFlags) {
            // Missing max lines means unlimited. A null value gives Int.MAX_VALUE, while maxLines
            // 3 sets bit 8 above and yields 3.
            supportingTextMaxLines = if (dataReadReadMaxLinesNotNull != 0) dataReadReadMaxLinesValue else Int.MAX_VALUE

            this.textView.setMaxLines(supportingTextMaxLines)
            TextBindingAdapters.bindText(this.textView, dataReadReadText)

            // alignment code to layout gravity
            val grav = when(dataReadReadAlignment) {
                // Codes 0 to 3 map to the listed gravities; any other code, such as 5, falls back
                // to Gravity.START.
                0 -> Gravity.CENTER
                1 -> Gravity.END
                2 -> Gravity.TOP
                3 -> Gravity.BOTTOM
                else -> Gravity.START
            }
            // Gravity is set in place only for LinearLayout or FrameLayout params, and other
            // parent types keep their gravity. The raw code is still passed to ViewAttributes
            // afterwards.
            val layoutParams = this.textView.layoutParams
            when (layoutParams) {
                is LinearLayout.LayoutParams -> layoutParams.gravity = grav
                is FrameLayout.LayoutParams -> layoutParams.gravity = grav
            }
            ViewAttributes.setGravityFromCode(this.textView, dataReadReadAlignment)
        }
    }
}
