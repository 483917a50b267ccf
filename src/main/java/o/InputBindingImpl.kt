/*
 * Data binding for an input screen layout, mapping nine views and wiring them to an
 * InputScreenData. setData stores the data and marks bit 0x1 dirty; the constructor marks bit 0x2.
 * executeBindings clears the flags and then sets the click listeners on bit 0x2 and the texts on
 * either bit. Clicks on the action button and balance view come back through onBindingClick as
 * source ids 1 and 2.
 */
package o

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sme.sk.R

class InputBindingImpl private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>)
    : InputBindingBase(bindingComponent, root, bindings[2] as BindingTextView, bindings[4] as BindingFieldView,
        bindings[6] as RootConstraintLayout, bindings[7] as Space, bindings[8] as DetectionMode,
        bindings[1] as BindingTextView, bindings[5] as ToolbarView), BindingClickListener.Listener {

    constructor(bindingComponent: DataBindingComponent, root: View)
            : this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds))

    /**
     * Starts with every bit set; init narrows it to 0x2 before the first rebind.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout
    private val mboundView3: BindingTextView

    private val mCallback1: View.OnClickListener
    private val mCallback2: View.OnClickListener

    init {
        actionButton.setTag(null)
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView3 = bindings[3] as BindingTextView
        mboundView3.setTag(null)
        balanceView.setTag(null)
        posView.setTag(null)
        // Tagging the root lets the binding be found again from its view.
        root.setTag(R.id.dataBinding, this)
        mCallback1 = BindingClickListener(this, 1)
        mCallback2 = BindingClickListener(this, 2)
        synchronized(this) {
            // Only bit 0x2 is set, so the first pass installs the listeners and also binds the
            // texts, all null until setData runs.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Bindings are pending while any dirty bit remains set.
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // variable id of sData
            20 -> {
                // Only variable id 20 is accepted; any other id returns false and leaves the
                // binding unchanged.
                setData(variable as InputScreenData?)
            }
            else -> return false
        }
        return true
    }

    override fun setData(sData: InputScreenData?) {
        this.mData = sData
        synchronized(this) {
            // Bit 0x1 marks the data as changed so the next executeBindings rereads it.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    protected override fun executeBindings() {
        var sDataAmountHint: SloveniaReferenceParserTemplate? = null
        var sDataPosText: String? = null
        var sDataAmountHintBalance: String? = null
        // batch finished
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val sData = this.mData

        // dataBinder member access
        if ((dirtyFlags and 0x3L) != 0L) {
            if (sData != null) {
                sDataAmountHint = sData.inputTemplate
                sDataPosText = sData.posText
                sDataAmountHintBalance = sData.amountHintBalance
            }
        }
        // end dataBinder member access

        if ((dirtyFlags and 0x2L) != 0L) {
            this.actionButton.setOnClickListener(
                    this.mCallback1)
            this.balanceView.setOnClickListener(
                    this.mCallback2)
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            this.mboundView3.bindText(sDataAmountHint)
            this.balanceView.setTextIfChanged(sDataAmountHintBalance)
            this.posView.setTextIfChanged(sDataPosText)
        }
    }

    // Listener Stub Implementations
    // callback impls
    override fun onBindingClick(sourceId: Int, view: View) {
        // Source ids match those given to the two BindingClickListener instances: 1 for the action
        // button, 2 for the balance view. mData is read once into a local so a concurrent setData
        // cannot swap it between the null check and the call.
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                // sData
                val sData = this.mData

                if (sData != null) {
                    val sDataNull = sData.onActionClick

                    if (sDataNull != null) {
                        sDataNull.invoke()
                    }
                }
            }
            2 -> {
                // localize variables for thread safety
                // sData
                val sData = this.mData

                if (sData != null) {
                    sData.onBalanceClick()
                }
            }
        }
    }
    // dirty flag
    /* flag mapping
        bit 0 = sData
        bit 1 = null
        flag mapping end*/

    companion object {

        /**
         * Maps view ids to binding array slots 5 to 8, matching the types cast in the super
         * constructor call.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 5)
            sViewsWithIds.put(R.id.rootView, 6)
            sViewsWithIds.put(com.microblink.library.R.id.spacer, 7)
            sViewsWithIds.put(R.id.textInputLayout, 8)
        }
    }
}
