/*
 * Binds one layout to two variables: reportingData (id 10) and presenter (id 3). Each setter ORs a
 * bit into dirtyFlags (1 or 2), notifies the property and requests a rebind. executeBindings
 * copies and clears the bits under the lock. It pushes the result images and the size flag only
 * when bit 1 or the initial bit 4 is set, and it attaches the click listener only on the initial
 * pass. A click calls presenter.bind with the data's template.
 */
package o

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import hr.telleza.android.jimba.mUCI.sme.sk.R

class ReferenceDetailsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ReferenceDetailsBinding(
    bindingComponent,
    root,
    bindings[2] as FrameLayout,
    bindings[0] as CoordinatorLayout,
    bindings[1] as ImageActionView
), ClickListener.Listener {
    /**
     * Starts with every bit set. init narrows it to 4, which marks the pending first binding.
     */
    private var dirtyFlags = -1L

    private val onClickListener: View.OnClickListener

    /**
     * mapBindings fills three slots, and sViewsWithIds maps aeContainer to slot 2, which the
     * primary constructor casts to FrameLayout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        titleView.setTag(null)
        actionView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        onClickListener = ClickListener(this, 1)
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Returning false for any other id tells the caller that this binding does not own that
     * variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (10 == variableId) {
            setReportingData(variable as ReferenceHolder?)
        } else {
            if (3 != variableId) {
                return false
            }
            setPresenter(variable as Presenter?)
        }
        return true
    }

    override fun setReportingData(bundle: ReferenceHolder?) {
        this.reportingData = bundle
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun setPresenter(presenter: Presenter?) {
        this.presenter = presenter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val bundle = this.reportingData
        val currentPresenter = this.presenter
        var isBig = false
        // bits 1 and 4: the reporting data changed or this is the first binding
        val dataChanged = 5L and dirty
        var result: ReferenceResult? = null
        var dataItem: ReferenceResult? = null
        // For example, a holder with template null and result r gives titleView image r, isBig
        // false and no action image. A null holder leaves all three empty.
        if (dataChanged != 0L) {
            var template: ReferenceTemplate? = null
            if (bundle != null) {
                template = bundle.template
                result = bundle.result
            }
            dataItem = template?.result
            if (template != null) {
                isBig = true
            }
        }
        // A presenter-only change (dirty = 2) gives 5 and 2 = 0, so no adapter runs again.
        if (dataChanged != 0L) {
            BindingAdapters.bindImage(this.titleView, result, null, null, null)
            BindingAdapters.bindFlag(this.actionView, isBig)
            BindingAdapters.bindImage(this.actionView, dataItem, null, null, null)
        }
        // Only the first pass carries bit 4, so the listener is attached once.
        if (dirty and 4L != 0L) {
            this.actionView.setOnClickListener(this.onClickListener)
        }
    }

    /**
     * sourceId is not checked, because the only ClickListener is created with id 1. Nothing
     * happens unless both the presenter and the data are set.
     */
    override fun onBindingClick(sourceId: Int) {
        val template: TemplateHolder? = this.reportingData
        val presenter = this.presenter
        if (presenter != null && template != null) {
            presenter.bind(template.template)
        }
    }

    /**
     * Returns false because no observable fields are registered.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.aeContainer, 2)
        }
    }
}
