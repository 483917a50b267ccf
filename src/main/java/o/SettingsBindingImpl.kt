/*
 * Binds the contact options layout to one variable, a ContactOptionsFragment set through
 * setOrganization (id 20). executeBindings copies and clears dirtyFlags under the lock. When the
 * fragment bit 1 or the initial bit 2 is set, it reads isFeatureEnabled from the application and
 * binds that flag onto lin, and it attaches the click listener on the initial pass. A click on lin
 * dispatches through the fragment's dispatcher and then opens ContactActivity with
 * IS_PUBLIC_SCREEN set to true.
 */
package o

import androidx.databinding.DataBindingComponent

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.ContactUsActivity as ContactActivity

class SettingsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ContactOptionsBinding(
    bindingComponent,
    root,
    bindings[5] as LinearLayout,
    bindings[2] as LinearLayout,
    bindings[4] as ImageActionView,
    bindings[0] as ScreenRootView,
    bindings[3] as TitleView
), ClickListener.Listener {
    /**
     * The value -1 keeps every bit set until init narrows it to 2, the initial-binding bit.
     */
    private var dirtyFlags = -1L

    private val lin: LinearLayout

    private val onClickListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    init {
        lin = bindings[1] as LinearLayout
        lin.setTag(null)
        rootContainer.setTag(null)
        root.setTag(R.id.dataBinding, this)
        onClickListener = ClickListener(this, 1)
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

    /**
     * Only id 20 is handled, and every other id reports false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (20 == variableId) {
            setOrganization(variable as ContactOptionsFragment?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    override fun setOrganization(holder: ContactOptionsFragment?) {
        this.organization = holder
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val holder: ContactOptionsFragment? = this.organization
        var isJailbroken = false
        // bits 1 and 2: the fragment changed or this is the first binding
        val fragmentChanged = 3L and dirty
        // isJailbroken stays false when no fragment is set or the fragment has no context. The
        // cast throws ClassCastException if the application does not implement AppFeatures.
        if (fragmentChanged != 0L && holder != null) {
            val context = holder.getContext()
            if (context != null) {
                val features = context.applicationContext as AppFeatures
                isJailbroken = features.isFeatureEnabled()
            }
        }
        // Bit 2 is set only on the first pass, so the listener is attached once.
        if (dirty and 2L != 0L) {
            lin.setOnClickListener(this.onClickListener)
        }
        // For example, with dirty = 2 and no fragment, 3 and 2 = 2, so bindFlag still runs, with
        // false.
        if (fragmentChanged != 0L) {
            BindingAdapters.bindFlag(lin, isJailbroken)
        }
    }

    /**
     * A null fragment makes the click a no-op. The casts throw if the dispatcher's value is not a
     * ClickDispatcher or the flag's value is not a non-null Boolean.
     */
    override fun onBindingClick(sourceId: Int) {
        val organization = this.organization
        if (organization != null) {
            (organization.dispatcher.value as ClickDispatcher).dispatch(organization.flag.value as Boolean, organization.isJailbroken())
            // The dispatch above runs before the activity starts, so the dispatched event comes
            // first.
            val intent = Intent(organization.getContext(), ContactActivity::class.java)
            intent.putExtra("IS_PUBLIC_SCREEN", true)
            organization.startActivity(intent)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            // These ids fill slots 2 to 5, which match the casts in the primary constructor.
            sViewsWithIds.put(R.id.containerRoot, 2)
            sViewsWithIds.put(com.microblink.library.R.id.title, 3)
            sViewsWithIds.put(com.microblink.library.R.id.image, 4)
            sViewsWithIds.put(R.id.containerContactOptions, 5)
        }
    }
}
