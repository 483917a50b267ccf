/*
 * Binds an HTML label presenter to a single text view through a dirty-flag cycle. The init block
 * sets bit 2 to force the first bind, and setVariable sets bit 1 whenever a new presenter arrives.
 * executeBindings then takes and clears the flags and writes the presenter model's html into the
 * view.
 */
package app

import androidx.databinding.DataBindingComponent

import android.view.View

import hr.telleza.android.jimba.mUCI.sme.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AELabelHtmlPresenter
import android.widget.TextView as LabelTextView
import o.LabelHtmlElement as HtmlLabelElement
import o.setHtmlText

class HtmlLabelBindingImpl private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>,
) : HtmlLabelBinding(_bindingComponent, _root, bindings[0] as LabelTextView?) {

    /**
     * Bit 1 marks a changed presenter and bit 2 the initial bind. The value is -1 (all bits) until
     * init narrows it to 2.
     */
    private var dirtyFlags = -1L

    constructor(_bindingComponent: DataBindingComponent?, _root: View) :
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, null, null))

    init {
        labelView.tag = null
        _root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            dirtyFlags = 2L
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 20 is accepted. Any other id returns false so the caller knows nothing
        // was set here.
        if (20 == variableId) {
            presenter = variable as AELabelHtmlPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        // Flags are read and cleared under one lock, so a change made during this pass sets fresh
        // bits for the next pass instead of being lost.
        val dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val currentPresenter = presenter
        var label: String? = null
        // Mask 3 covers both bits. The first bind has dirty=2 and gives 2, a presenter change
        // gives 1, and either one triggers the text update.
        val presenterDirty = dirty and 3L
        if (presenterDirty != 0L) {
            val parserData = currentPresenter?.model as HtmlLabelElement?
            if (parserData != null) {
                label = parserData.html
            }
        }
        if (presenterDirty != 0L) {
            // A null presenter or a null model clears the label to an empty string.
            setHtmlText(labelView, label ?: "")
        }
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
