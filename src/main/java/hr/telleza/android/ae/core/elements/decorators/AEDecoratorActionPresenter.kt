package hr.telleza.android.ae.core.elements.decorators

import android.view.View
import android.view.ViewGroup

import o.ElementFragment as PresenterContext
import o.DecoratorAction as ActionDecoratorModel

open class AEDecoratorActionPresenter<MODEL : ActionDecoratorModel>(
    presenterContext: PresenterContext,
    model: MODEL,
    container: ViewGroup
) : AEDecoratorPresenter<MODEL>(presenterContext, model, container) {

    /**
     * Final so subclasses keep this wiring. super.onBind() runs first so the decorated view is
     * set up before a click handler is attached.
     */
    final override fun onBind() {
        super.onBind()

        // The explicit Unit makes the lambda a (View) -> Unit, the type both intercept and
        // setOnClickListener take.
        val onClick = { _: View ->
            fragment.performAction(model.action)
            Unit
        }

        // The root view gets its own listener only when the decorated presenter does not accept
        // the handler, so the action is wired in one place.
        if (!decorated.intercept(onClick)) {
            contentView.setOnClickListener(onClick)
        }
    }
}
