/*
 * Makes a decorator view respond to clicks: once the base setup has run, a click on the inflated
 * view sends the model's action to the host's handleAction through the static bindIcon.
 */
package hr.telleza.android.ae.core.elementsvm.decorators

import android.view.View
import common.ActionDecoratorModel
import common.DecoratorViewModel

open class AEDecoratorActionView<MODEL : ActionDecoratorModel, VIEW_MODEL : DecoratorViewModel<MODEL>> : AEDecoratorView<MODEL, VIEW_MODEL>() {
    /**
     * This override is final, so subclasses cannot drop the click listener. The base setupView
     * runs before the listener is attached.
     */
    final override fun setupView() {
        super.setupView()
        (lazyView.value as View).setOnClickListener { bindIcon(this) }
    }

    companion object {
        @JvmStatic
        fun bindIcon(view: AEDecoratorActionView<*, *>) = view
            .host
            .handleAction((view.model as ActionDecoratorModel).action)
    }
}
