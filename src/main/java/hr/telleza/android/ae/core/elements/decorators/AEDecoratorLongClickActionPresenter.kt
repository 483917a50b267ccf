/*
 * On a long press of the decorated content, runs the model's action and returns true, so the press
 * is consumed and no click follows.
 */
package hr.telleza.android.ae.core.elements.decorators

import android.view.ViewGroup

import o.ElementFragment as PresenterContext
import o.DecoratorLongClickAction as LongClickActionDecoratorModel

open class AEDecoratorLongClickActionPresenter<MODEL : LongClickActionDecoratorModel>(
    presenterContext: PresenterContext,
    model: MODEL,
    container: ViewGroup
) : AEDecoratorPresenter<MODEL>(presenterContext, model, container) {

    final override fun onBind() {
        super.onBind()
        contentView.setOnLongClickListener {
            fragment.performAction(model.action)
            true
        }
    }
}
