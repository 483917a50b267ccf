/*
 * Paints a separator view's background from the color string in its presenter's model. It uses the
 * same dirty-flag cycle as the other bindings: setVariable for id 20 stores the presenter and sets
 * bit 1, and init sets bit 2 for the first bind. executeBindings takes and clears the flags under
 * a lock, recomputes the color and replaces the background.
 */
package app

import androidx.databinding.DataBindingComponent

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

import hr.telleza.android.jimba.mUCI.sme.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import o.SeparatorPresenterBinding as SeparatorBinding
import app.Separator as SeparatorElement

class SeparatorBindingImpl private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>,
) : SeparatorBinding(_bindingComponent, _root) {

    private var dirtyFlags = -1L
    /**
     * This is the only mapped view, and its background carries the separator color.
     */
    private val boundView: View = bindings[0] as View

    constructor(_bindingComponent: DataBindingComponent?, _root: View) :
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, null, null))

    init {
        boundView.tag = null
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
        if (20 == variableId) {
            presenter = variable as AESeparatorPresenter?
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
        val dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val currentPresenter = presenter
        // Mask 3 catches both the initial-bind bit (2) and the presenter-change bit (1).
        val presenterDirty = dirty and 3L
        val intValue: Int
        if (presenterDirty != 0L) {
            var presenterRead: String? = null
            // The model is cast to the separator element. A null presenter or null model leaves
            // the color string null.
            val displayVariableData = currentPresenter?.model as SeparatorElement?
            if (displayVariableData != null) {
                presenterRead = displayVariableData.color
            }
            // A null or empty color gives transparent. Otherwise Color.parseColor converts it, so
            // "#FF0000" becomes 0xFFFF0000, and it throws IllegalArgumentException for a string it
            // cannot parse.
            intValue = if (presenterRead.isNullOrEmpty()) Color.TRANSPARENT else Color.parseColor(presenterRead)
        } else {
            // This 0 is never applied, because the background is only set when a presenter bit is
            // dirty.
            intValue = 0
        }
        if (presenterDirty != 0L) {
            // A new ColorDrawable is created on each dirty pass.
            boundView.background = ColorDrawable(intValue)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
