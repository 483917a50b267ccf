package hr.telleza.android.ae.core.elements.decorators

import android.view.ViewGroup

import common.LongClickActionDecoratorModel
import common.PresenterContext

open class AEDecoratorLongClickActionPresenter<out MODEL : LongClickActionDecoratorModel>(
    presenterContext: PresenterContext,
    model: MODEL,
    container: ViewGroup
) : AEDecoratorPresenter<MODEL>(presenterContext, model, container) {

    final override fun initView() {
        super.initView()
        // Returning true marks the long click as consumed, so Android does not also deliver a
        // regular click afterwards.
        rootView.value.setOnLongClickListener {
            presenterContext.executeAction(model.action)
            true
        }
    }
}
