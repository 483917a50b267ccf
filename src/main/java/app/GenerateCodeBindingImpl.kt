/*
 * Binds a six-view layout to a code fragment object given as variable 20, and sends taps on the
 * pending request button to that fragment's pending action with an analytics event. Bits in
 * dirtyFlags, guarded by synchronized(this), link the steps: init and setCodeFragment set bits and
 * ask for a rebind, and executeBindings takes and clears them.
 */
package app

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.Analytics as AnalyticsTracker
import o.StyledTextView

class GenerateCodeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : GenerateCodeBinding(
    bindingComponent,
    view,
    bindings[5] as ImageView?,
    bindings[3] as StyledTextView?,
    bindings[1] as StyledTextView?,
    bindings[2] as ImageView?,
    bindings[4] as StyledTextView?
), ClickCallback.Listener {

    // Bit 1: code fragment variable changed, bit 2: full rebind pending
    private var dirtyFlags = -1L
    private val rootLayout: LinearLayout = bindings[0] as LinearLayout
    private val pendingRequestClickListener: View.OnClickListener

    init {
        rootLayout.tag = null
        pendingRequestButton.tag = null
        view.setTag(R.id.dataBinding, this)
        // ClickCallback gets this as its Listener and 1 as its id; the same listener object is
        // reused on every attach.
        pendingRequestClickListener = ClickCallback(this, 1)
        synchronized(this) {
            // Replaces the initial -1, so the first executeBindings sees only bit 2 and attaches
            // the click listener.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewsWithIds))

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (20 != variableId) return false
        setCodeFragment(variable as GenerateCodeFragment?)
        return true
    }

    override fun setCodeFragment(codeFragment: GenerateCodeFragment?) {
        this.codeFragment = codeFragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Bits are read and cleared in one locked step, so a change made during binding sets fresh
        // bits for the next pass.
        val flags = synchronized(this) {
            val current = dirtyFlags
            dirtyFlags = 0L
            current
        }
        val codeFragment = this.codeFragment
        // Only a full rebind attaches the listener: after init the flags are 2 and it is set, but
        // after setCodeFragment they are 1 and this is skipped.
        if ((flags and 2L) != 0L) {
            pendingRequestButton.setOnClickListener(pendingRequestClickListener)
        }
    }

    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        val codeFragment = this.codeFragment
        // A click with no fragment or no pending action does nothing, and context!! throws if the
        // fragment's context is null.
        if (codeFragment != null) {
            val pendingAction = codeFragment.pendingAction
            if (pendingAction != null) {
                codeFragment.fragment?.handlePendingAction(pendingAction)
                AnalyticsTracker.trackAction(codeFragment.context!!, "online:payments:instant+payment:show+code:cta+pending+request", "trans")
            }
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Maps view ids to slots of the bindings array, so R.id.qrCode lands in slot 2, which the
         * constructor casts to ImageView.
         */
        private val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.qrCode, 2)
            viewsWithIds.put(R.id.generateHint, 3)
            viewsWithIds.put(R.id.timer, 4)
            viewsWithIds.put(R.id.generateButton, 5)
        }
    }
}
