/*
 * Data binding for a settings row that shows a ShortTransactionSetting's template text in
 * templateView. Assigning the setting sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears all dirty bits under a lock, then calls BindingAdapters.bindText when bit 0x1
 * or 0x2 is set. The constructor sets bit 0x2 so the first pass binds even before any setting is
 * assigned.
 */
package o

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sme.sk.R

class SettingsRowBindingImpl : SettingsRowBinding {
    /**
     * Starts with every bit set; the constructor narrows it to 0x2 before requesting the first
     * rebind.
     */
    private var dirtyFlags: Long = -1

    /**
     * The indices passed to super must match sViewsWithIds: 2 is check, 3 is errorView and 4 is
     * space.
     */
    private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any>) : super(bindingComponent,
            root, bindings.get(2) as QuadWithSizeDetectorResult,
            bindings.get(3) as View,
            bindings.get(1) as BoundView,
            bindings.get(0) as RootConstraintLayout,
            bindings.get(4) as Space) {
        this.templateView.setTag(null)
        this.containerView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 12 is handled. Any other id returns false to signal that this binding did
     * not take the variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            12 -> {
                setShortTransactionSetting(variable as ShortTransactionSetting?)
                return true
            }
        }
        return false
    }

    override fun setShortTransactionSetting(shortTransactionSettingVariable: ShortTransactionSetting?) {
        this.shortTransactionSetting = shortTransactionSettingVariable
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so a
            // change made during a bind pass is not lost.
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Working from a snapshot lets a new change re-dirty the flags while this pass runs.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val shortTransactionSettingVariable = this.shortTransactionSetting
        var english: SloveniaReferenceParserTemplate? = null

        // With a null setting, english stays null and bindText receives null. Example: flags 0x2
        // at first bind pass the 0x3 mask.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (shortTransactionSettingVariable != null) {
                english = shortTransactionSettingVariable.template
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            BindingAdapters.bindText(this.templateView, english)
        }
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.check, 2)
            sViewsWithIds.put(R.id.errorView, 3)
            sViewsWithIds.put(R.id.space, 4)
        }
    }

}
