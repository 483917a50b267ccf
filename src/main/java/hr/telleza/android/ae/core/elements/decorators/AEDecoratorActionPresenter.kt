package hr.telleza.android.ae.core.elements.decorators

import android.view.View
import android.view.ViewGroup

import common.ActionDecoratorModel
import common.PresenterContext

open class AEDecoratorActionPresenter<out MODEL : ActionDecoratorModel>(
    presenterContext: PresenterContext,
    model: MODEL,
    container: ViewGroup
) : AEDecoratorPresenter<MODEL>(presenterContext, model, container) {

    /**
     * Final so subclasses keep this wiring. super.initView() runs first so the decorated view is
     * set up before a click handler is attached.
     */
    final override fun initView() {
        super.initView()

        // The explicit Unit makes the lambda a (View) -> Unit, the type both intercept and
        // setOnClickListener take.
        val onClick = { _: View ->
            presenterContext.executeAction(model.action)
            Unit
        }

        // The root view gets its own listener only when the decorated presenter does not accept
        // the handler, so the action is wired in one place.
        if (!decorated.intercept(onClick)) {
            rootView.value.setOnClickListener(onClick)
        }
    }
}
