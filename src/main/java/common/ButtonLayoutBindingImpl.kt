/*
 * Binds a ButtonItemPresenter to a single StyledButton root view: the label comes from the action
 * inside the presenter's ButtonModel data, and the look comes from that data's style. setVariable
 * stores the presenter, marks a pending bit and requests a rebind. executeBindings later takes and
 * clears the pending bits under the object's lock and applies the label, the style and the click
 * listener. The ClickCallback built with this object as listener becomes the root's click
 * listener, and onStateChanged passes the same action to the presenter's actionHandler.
 */
package common

import androidx.databinding.DataBindingComponent

import android.view.View
import hr.telleza.android.jimba.mUCI.sme.sk.R
import common.ButtonItemPresenter as AEButtonPresenter
import app.ClickCallback
import app.TextBindingAdapter as ButtonTextAdapter
import model.BaseAction
import o.ButtonStyle
import o.ButtonStyle as ButtonStyleSpec
import o.ButtonStyler
import o.LinkButtonSpec as LinkButtonStyle
import o.RoundedButtonSpec as RoundedButtonStyle
import o.StyledButton

public class ButtonLayoutBindingImpl private constructor(value: DataBindingComponent?, view: View, views: Array<Any?>) : ButtonLayoutBinding(value, view, views[0] as StyledButton?), ClickCallback.Listener {
    private val callback: View.OnClickListener
    // Bit 0: presenter changed, bit 1: full rebind.
    private var pendingFlags: Long = -1

    /**
     * mapBindings is asked for one bound view; element 0 becomes the StyledButton handed to the
     * superclass.
     */
    public constructor(value: DataBindingComponent?, view: View) : this(value, view, mapBindings(value, view, 1, null, null))

    init {
        rootView.tag = null
        view.setTag(R.id.dataBinding, this)
        callback = ClickCallback(this, 1)
        synchronized(this) {
            // Setting 2 makes the first executeBindings attach the click listener and also refresh
            // label and style, because the presenter mask 3 includes bit 2.
            pendingFlags = 2
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (pendingFlags != 0L) {
                return true
            }
            return false
        }
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = true
        // Only variable id 20 is accepted; any other id returns false and changes nothing.
        if (20 != variableId) {
            handled = false
        } else {
            presenter = variable as AEButtonPresenter?
            synchronized(this) {
                pendingFlags = pendingFlags or 1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        }
        return handled
    }

    public override fun executeBindings() {
        // Flags are read and cleared in one locked step, so a setVariable arriving mid-binding
        // sets bits for a later pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = pendingFlags
            pendingFlags = 0
            flags
        }
        val currentPresenter = presenter
        var text: String? = null
        // Dirty value 1 (presenter set) and 2 (first pass) both give a nonzero result here, so
        // label and style refresh in either case; only bit 2 re-attaches the listener.
        val presenterFlags = dirtyFlags and 3L
        var style: ButtonStyle? = null
        if (presenterFlags != 0L) {
            // A null presenter leaves text and style null, so setLabel receives null.
            val model = if (currentPresenter != null) currentPresenter.item as ButtonModel? else null
            val data = model?.data
            var action: BaseAction? = null
            if (data != null) {
                style = data.style
                action = data.action
            }
            if (action != null) {
                text = action.label
            }
        }
        if ((dirtyFlags and 2L) != 0L) {
            rootView.setOnClickListener(callback)
        }
        if (presenterFlags != 0L) {
            ButtonTextAdapter.setLabel(rootView, text)
            // A null presenter, model, data or style leaves the button unstyled.
            val buttonStyle = style
            // Any style name other than these two also skips both styling calls.
            when (buttonStyle?.styleName()) {
                "RoundedButtonStyle" -> {
                    val roundedStyle = buttonStyle as RoundedButtonStyle
                    val spec = roundedStyle as ButtonStyleSpec
                    ButtonStyler.applyStyle(rootView, spec)
                    ButtonStyler.applyStyleAttributes(rootView, spec)
                }
                "LinkButtonStyle" -> {
                    val linkStyle = buttonStyle as LinkButtonStyle
                    val spec = linkStyle as ButtonStyleSpec
                    ButtonStyler.applyStyle(rootView, spec)
                    ButtonStyler.applyStyleAttributes(rootView, spec)
                }
            }
        }
    }

    public override fun onStateChanged(sourceId: Int) {
        val currentPresenter = presenter
        if (currentPresenter != null) {
            val handler = currentPresenter.actionHandler
            // With a presenter set, this expects a non-null ButtonModel item with data, and the
            // handler receives that data's action.
            val data = (currentPresenter.item as ButtonModel).data
            handler.handle(data.action)
        }
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false
    }
}
