package o

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Base of the scan screen binding (o.NativeApi): its three texts, the model it binds, and the
 * runtime's binding steps under the names that binding overrides and calls.
 */
abstract class ScanScreenBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val headerText: setTabContainer,
    @JvmField val bodyText: setTabContainer,
    @JvmField val footerText: setTabContainer
) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField
    protected var model: ScanScreenModel? = null

    abstract fun write(model: ScanScreenModel?)

    abstract fun hasPendingChanges(): Boolean

    protected abstract fun applyBindings()

    protected abstract fun onWatchedChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean

    override fun hasPendingBindings(): Boolean = hasPendingChanges()

    override fun executeBindings() = applyBindings()

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean =
        onWatchedChange(localFieldId, obj, fieldId)

    protected fun scheduleRebind() = requestRebind()

    companion object {
        @JvmStatic
        protected fun collectViews(
            bindingComponent: Any?, root: View, numBindings: Int,
            includes: Any?, viewsWithIds: SparseIntArray?
        ): Array<Any?> = mapBindings(bindingComponent, root, numBindings, includes as IncludedLayouts?, viewsWithIds)
    }
}
