/*
 * Keeps an exchange-rate row in step with its presenter. The element's icon goes into the image
 * view, and the presenter's expanded flag expands or collapses the details layout. setVariable
 * handles presenter changes and onFieldChange handles changes to the observed expanded flag; both
 * only set bits in dirtyFlags under the object lock. executeBindings later takes and clears those
 * bits under the same lock and updates only the affected views. A tap on the toggle view reaches
 * onCallbackClick, which either runs the element's action or flips the expanded flag, and that
 * change comes back in through onFieldChange.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import app.ObservableFlag
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.ExpandableRatePresenter as AEExchangeRatePresenter
import o.ViewAnimations as ViewExpander

class ExchangeRateBinding : ExchangeRateBindingBase, ClickCallback.Listener {
    // bit 0: expanded state changed, bit 1: presenter changed, bit 2: initial binding
    private var dirtyFlags: Long = -1L
    private val clickListener: View.OnClickListener

    constructor(
        bindingComponent: DataBindingComponent,
        view: View
    ) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 4, null, null)
    )

    private constructor(
        bindingComponent: DataBindingComponent,
        view: View,
        bindings: Array<out Any?>
    ) : super(
        bindingComponent,
        view,
        bindings[2] as DocumentDetector,
        bindings[1] as ImageView,
        bindings[3] as LinearLayout,
        bindings[0] as RootConstraintLayout
    ) {
        toggleView.setTag(null)
        iconView.setTag(null)
        detailsLayout.setTag(null)
        container.setTag(null)
        view.setTag(R.id.dataBinding, this)
        clickListener = ClickCallback(this, 1)
        synchronized(this) {
            // Only the initial-binding bit is set here, so the first executeBindings attaches the
            // click listener, loads the icon and applies the expanded state, even before any
            // presenter is set.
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

    override fun setVariable(fieldId: Int, variable: Any?): Boolean {
        var handled = false
        // Field id 20 is the only variable accepted; any other id returns false and leaves the
        // dirty bits unchanged.
        if (20 == fieldId) {
            presenter = variable as AEExchangeRatePresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
            handled = true
        }
        return handled
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Local field 0 is the expanded flag registered in executeBindings; a change to it sets
        // bit 0, so the next pass redoes only the expansion and not the icon.
        if (localFieldId != 0) {
            return false
        }
        observable as ObservableFlag?
        return onChangeExpanded(fieldId)
    }

    private fun onChangeExpanded(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        return true
    }

    override fun executeBindings() {
        val dirty = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val currentPresenter = presenter
        var expanded = false
        // Mask 7 matches any bit, and mask 6 matches presenter or initial. After a toggle, dirty
        // is 1, so 1 and 7 is nonzero but 1 and 6 is 0: the icon is left alone and only expand or
        // collapse runs.
        val presenterDirty = dirty and 7L
        var icon: MontenegroReferenceParserResult? = null
        if (presenterDirty != 0L) {
            val expandedState = currentPresenter?.expanded
            // Registering on every pass makes the observation follow the current presenter's flag;
            // with a null presenter, expanded stays false and the layout is collapsed.
            updateRegistration(0, expandedState)
            if (expandedState != null) {
                expanded = expandedState.value
            }
            if ((dirty and 6L) != 0L) {
                val element = currentPresenter?.element
                if (element != null) {
                    icon = element.icon
                }
            }
        }
        if ((dirty and 4L) != 0L) {
            toggleView.setOnClickListener(clickListener)
        }
        if ((dirty and 6L) != 0L) {
            BindingAdapters.bindImage(iconView, icon, null, null, null)
        }
        if (presenterDirty != 0L) {
            val layout = detailsLayout
            if (expanded) {
                ViewExpander.expand(layout)
            } else {
                ViewExpander.collapse(layout)
            }
        }
    }

    override fun onCallbackClick(sourceId: Int) {
        val currentPresenter = presenter
        if (currentPresenter != null) {
            val action = currentPresenter.element.action
            if (action != null) {
                currentPresenter.actionHandler.execute(action)
            } else {
                val expandedState = currentPresenter.expanded
                val toSwap = !expandedState.value
                if (toSwap != expandedState.value) {
                    expandedState.value = toSwap
                    expandedState.notifyChange()
                }
            }
        }
    }
}
