/*
 * Binds a label presenter's model to a single text view, applying text, line limit and gravity.
 * setVariable stores the presenter and sets bit 0x1, and the constructor sets bit 0x2 for the
 * first pass. executeBindings reads and clears these flags under the lock, then rebinds the view
 * when either bit is set.
 */
package o

import androidx.databinding.DataBindingComponent

import android.view.View
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.LabelStateModel as AELabelPresenter
import o.LabelText
import o.BindingAdapters as ViewBindings
import o.ViewAttributes as GravityHelper

class HttpRequestFactory : SimpleBindingBase {

    private var dirtyFlags: Long = -1
    constructor(value: DataBindingComponent?, view: View) : this(value, view, mapBindings(value, view, 1, null, null))
    /**
     * The single-slot array from mapBindings holds only the label view.
     */
    private constructor(value: DataBindingComponent?, view: View, os: Array<Any?>) : super(value, view, os[0] as PlainTextView?){
        this.labelView.setTag(null)

        view.setTag(R.id.dataBinding, this)
        synchronized(this) { this.dirtyFlags = 0x2L }
        requestRebind()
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

    /**
     * Accepts only variable id 20; the presenter is stored, marked dirty, and a rebind is
     * requested.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (20 == variableId) {
            labelPresenter = variable as AELabelPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, containingDataBinding: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        val localDirtyFlags: Long
        var presenterModelTextModel: Int? = null
        var presenterModelText: LabelText? = null
        var presenterBindings: PresenterState? = null
        var maxLinesJavaLangTo2147483647 = 0
        // Gravity stays 0 when there is no presenter or model.
        var alignments = 0
        synchronized(this) {
            // Read and clear dirty flags
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0x0L
        }
        val presenter = labelPresenter
        val presenterModelRuleHasValueOpIntColor = localDirtyFlags and 0x3L
        if (presenterModelRuleHasValueOpIntColor != 0L) {
            if (presenter != null) {
                presenterBindings = presenter.presenter as PresenterState?
            }

            // Without a presenter or model, the text stays null and the line limit falls back
            // below; for example, a model limit of 2 gives setMaxLines(2), while null gives
            // Integer.MAX_VALUE.
            if (presenterBindings != null) {
                alignments = presenterBindings.gravity
                presenterModelTextModel = presenterBindings.maxLines
                presenterModelText = presenterBindings.text
            }

            // Without a line limit the label may grow freely
            maxLinesJavaLangTo2147483647 = presenterModelTextModel ?: Integer.MAX_VALUE

        }
        // Uses the same mask as the reads above, so the view is updated only when the presenter
        // changed or on the first bind.
        if (presenterModelRuleHasValueOpIntColor != 0L) {
            labelView.setMaxLines(maxLinesJavaLangTo2147483647)
            ViewBindings.bindText(labelView, presenterModelText)
            GravityHelper.setGravityFromCode(labelView, alignments)

        }
    }

}
