/*
 * Data-binding class for a layout with an app bar, a coordinator, pull-to-refresh, and a pinned
 * header and footer. Its only variable is the data model (id 20), whose style color paints the
 * root LinearLayout background. The constructor and invalidateAll set the full-rebind bit, and
 * setDataModel ORs in the model bit. executeBindings then takes and clears the bits under the lock
 * before applying the color.
 */
package o

import androidx.databinding.DataBindingComponent

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

import hr.telleza.android.jimba.mUCI.sme.sk.R

class ToolbarBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    PinnedLayoutBinding(
        bindingComponent,
        root,
        bindings[4] as AppBarLayout,
        bindings[3] as CoordinatorLayout,
        bindings[5] as LinearLayout,
        bindings[6] as FrameLayout,
        bindings[1] as FrameLayout,
        bindings[2] as PullToRefreshLayout
    ) {
    /**
     * mapBindings collects 7 views. Slot 0 is the root, which has no entry in idToIndex. The other
     * slots follow the id map below and match the indices passed to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 7, null, idToIndex)
    )

    // 0x1: data model changed, 0x2: invalidate all
    private var _dirty: Long = -1L

    private val rootLayout: LinearLayout = bindings[0] as LinearLayout

    init {
        this.rootLayout.setTag(null)
        // Tagging the root with this binding lets the data-binding library find it again from the
        // view.
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            _dirty = 2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            _dirty = 2L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = _dirty
            // The bits are cleared under the lock, so a model set during binding marks them dirty
            // again and triggers another rebind.
            _dirty = 0L
        }
        val dataModel: PageFragment? = mDataModel
        var backgroundColor: String? = null
        if ((dirtyFlags and 0x3L) != 0L) {
            // A null model gives no color. A style that is not a BackgroundStyle throws
            // ClassCastException.
            val style = if (dataModel != null) dataModel.style as BackgroundStyle else null
            if (style != null) {
                backgroundColor = style.color
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // With no color, the existing background is left unchanged. A malformed hex string
            // makes parseColor throw.
            if (backgroundColor != null) {
                rootLayout.setBackgroundColor(Color.parseColor(backgroundColor))
            }
        }
    }

    override fun setDataModel(dataModel: BindingModel?) {
        mDataModel = dataModel
        synchronized(this) {
            _dirty = _dirty or 0x1L
        }
        // Observers of variable 20 are notified before the rebind is scheduled.
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirty != 0L
        }
    }

    public override fun onFieldChange(localFieldId: Int, dataModel: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 20 is accepted. Any other id returns false and changes nothing.
        if (20 == variableId) {
            setDataModel(variable as BindingModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        private val idToIndex = SparseIntArray()

        init {
            // These indices must match the positions of the views cast in the superclass
            // constructor call.
            idToIndex.put(R.id.pinnedHeader, 1)
            idToIndex.put(R.id.pullToRefresh, 2)
            idToIndex.put(R.id.coordinator, 3)
            idToIndex.put(R.id.appbarLayout, 4)
            idToIndex.put(R.id.header, 5)
            idToIndex.put(R.id.pinnedFooter, 6)
        }
    }
}
