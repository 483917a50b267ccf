/*
 * Long-press version of the action decorator: once the base setup has run, a long press on the
 * inflated view sends the model's action to the host's handleAction, and the press is reported as
 * consumed.
 */
package hr.telleza.android.ae.core.elementsvm.decorators

import android.view.View
import common.DecoratorViewModel
import common.LongClickDecoratorModel

open class AEDecoratorLongClickActionView<MODEL : LongClickDecoratorModel, VIEW_MODEL : DecoratorViewModel<MODEL>> : AEDecoratorView<MODEL, VIEW_MODEL>() {
    /**
     * This override is final, so subclasses keep the long-click listener.
     */
    final override fun setupView() {
        super.setupView()
        (lazyView.value as View).setOnLongClickListener { bindIcon(this) }
    }

    companion object {
        @JvmStatic
        fun bindIcon(view: AEDecoratorLongClickActionView<*, *>): Boolean {
            view
                .host
                .handleAction((view.model as LongClickDecoratorModel).action)
            // Returning true tells Android that the long press was consumed, so no ordinary click
            // is performed when the finger lifts.
            return true
        }
    }
}
