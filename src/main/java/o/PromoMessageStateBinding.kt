/*
 * Binds a presenter's message data into a single PromoMessageView and sends the view's action
 * clicks back to the presenter's navigator. setVariable stores the presenter and sets the
 * presenter bit. executeBindings reads and clears the dirty bits under the instance lock. It
 * pushes messageData when either bit is set, and installs the click listener only when the binding
 * bit is set. Clicks arrive through ActionListener, which calls onActionClick here.
 */
package o

import androidx.databinding.DataBindingComponent

import android.view.View
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.PromoMessageState as AEPromoMessagePresenter

class PromoMessageStateBinding(
    bindingComponent: DataBindingComponent,
    root: View
) : PromoMessageBindingBase(bindingComponent, root), ActionListener.ActionCallback {
    private val listener = ActionListener(this)

    private var dirtyFlags: Long = -1
    private val promoView: PromoMessageView =
        mapBindings(bindingComponent, root, 1, null, null)[0] as PromoMessageView

    init {
        promoView.tag = null

        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // Only the binding bit (2) is set, but DIRTY_FLAGS (3) covers both bits, so the first
            // executeBindings pushes messageData as well as installing the listener.
            dirtyFlags = FLAG_BINDING
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        dirtyFlags != 0L
    }

    override fun setVariable(
        variableId: Int,
        value: Any?
    ): Boolean {
        // 20 is the presenter variable id
        if (20 != variableId) {
            // Any other id is declined and the presenter stays unchanged.
            return false
        }

        presenter = value as AEPromoMessagePresenter?
        synchronized(this) {
            dirtyFlags = dirtyFlags or FLAG_PRESENTER
        }
        notifyPropertyChanged(20)
        super.requestRebind()

        return true
    }

    override fun onFieldChange(
        localFieldId: Int,
        other: Any?,
        fieldId: Int
    ): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            // Reading and clearing happen in one locked step, so a request made while bindings run
            // is kept for the next pass.
            this.dirtyFlags.also { this.dirtyFlags = 0 }
        }

        val presenter = presenter
        val presenterMessageData = if ((dirtyFlags and DIRTY_FLAGS) != 0L) {

            // A null presenter or null element gives null, and that null is still assigned to the
            // view.
            presenter?.element.let { data ->
                var result = null as MessageData?
                if (data != null) {
                    result = data.recognizer
                }
                result
            }
        } else null

        // Example: after setVariable alone the flags are 1; 1 and 3 is nonzero, so messageData
        // updates, while 1 and 2 is zero, so the listener is not reassigned.
        if ((dirtyFlags and DIRTY_FLAGS) != 0L) {
            this.promoView.messageData = presenterMessageData
        }

        if ((dirtyFlags and FLAG_BINDING) != 0L) {
            this.promoView.onActionClick = this.listener
        }
    }

    override fun onActionClick(): Unit? {
        presenter?.let {
            val recognizer = it.element.recognizer
            // Nothing is handled when the template is null, and the result is null either way.
            recognizer.template?.let { template -> it.navigator.handleAction(template) }
        }
        return null
    }

    companion object {

        private const val DIRTY_FLAGS: Long = 3
        private const val FLAG_BINDING: Long = 1 shl 1
        private const val FLAG_PRESENTER: Long = 1
    }
}
