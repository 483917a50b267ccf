/*
 * Binds a collapsible group's presenter to its views. The presenter is bound as variable 20, and
 * the layout expands or collapses to match the `expanded` flag of the presenter's state. Taps on
 * the header go back to the presenter through `toggle()`. Setters and field-change callbacks only
 * set bits in `dirtyFlags`, and `executeBindings` later reads and clears those bits under the same
 * lock to decide which views to update.
 */
package o

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import app.ClickCallback as ClickHandler
import o.CollapsibleDetailsGroupBinding as GroupCollapsibleDetailsBinding
import o.ViewAnimations as LayoutVisibility

import hr.telleza.android.jimba.mUCI.sme.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleAbstractPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleDetailsPresenter

class GroupCollapsibleDetailsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    GroupCollapsibleDetailsBinding(bindingComponent, root, bindings[1] as LinearLayout, bindings[2] as TextView), ClickHandler.Listener {

    /**
     * Bitmask of pending work: 1 means the observed state changed, 2 means a new presenter was set
     * and 4 means the initial binding has not run yet.
     */
    private var dirtyFlags: Long = -1L
    private val rootLayout: LinearLayout
    private val headerClickListener: View.OnClickListener

    init {
        layout.tag = null
        tabContainer.tag = null
        rootLayout = bindings[0] as LinearLayout
        rootLayout.tag = null
        root.setTag(R.id.dataBinding, this)
        // The `ClickHandler` calls `onClickCallback` with id 1 when the header is tapped; that
        // callback ignores the id.
        headerClickListener = ClickHandler(this, 1)
        synchronized(this) {
            // Only bit 4 is set here, yet it falls inside mask 7, so the first `executeBindings`
            // both sets the visibility and attaches the click listener.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(i: Int, obj: Any?): Boolean {
        var z = true
        // Variable id 20 is the only one accepted; any other id returns false so the caller knows
        // it was not handled.
        if (20 == i) {
            this.presenter = obj as AEGroupCollapsibleDetailsPresenter?
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        } else {
            z = false
        }
        return z
    }

    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        // The state object is registered in slot 0, so changes from any other slot are rejected.
        if (i != 0) {
            return false
        }
        return this.onToggleStateChanged(i2)
    }

    private fun onToggleStateChanged(i: Int): Boolean {
        // Only property id 0 marks the binding dirty; any other property id returns false and
        // causes no rebind.
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        return true
    }

    override fun executeBindings() {
        var expanded: Boolean
        val toggleState: ToggleState?
        val flags: Long
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val presenter: AEGroupCollapsibleAbstractPresenter<*>? = this.presenter
        expanded = false
        // Mask 7 matches any of the three bits. For example, flags 2 (new presenter) or 1 (state
        // changed) both re-read the state and reapply the visibility.
        if ((flags and 7L) != 0L) {
            if (presenter != null) {
                toggleState = presenter.state
            } else {
                toggleState = null
            }
            // Registers the current state object in slot 0, so its later changes reach
            // `onFieldChange` with slot 0.
            updateRegistration(0, toggleState)
            if (toggleState != null) {
                expanded = toggleState.expanded
            }
            // If the presenter or its state is null, `expanded` stays false and the layout
            // collapses.
            if (expanded) {
                LayoutVisibility.expand(this.layout)
            } else {
                LayoutVisibility.collapse(this.layout)
            }
        }
        // The listener never changes, so it is attached only during the initial binding.
        if ((flags and 4L) != 0L) {
            this.tabContainer.setOnClickListener(this.headerClickListener)
        }
    }

    /**
     * With no presenter bound, a tap does nothing.
     */
    override fun onClickCallback(i: Int) {
        val presenter: AEGroupCollapsibleAbstractPresenter<*>? = this.presenter
        if (presenter != null) {
            presenter.toggle()
        }
    }
}
