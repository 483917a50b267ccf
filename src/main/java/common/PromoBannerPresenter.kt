package common

import app.ActionHandler

/**
 * The promo banner with button as its binding (common.PromoBannerWithButtonBindingImpl) reads it: the
 * banner's data and the handler that runs its actions.
 */
class PromoBannerPresenter(val data: PromoBannerWithButtonData?, val actionHandler: ActionHandler) {
    /** Runs the button's action, if the banner's button has one. */
    fun onButtonClick() {
        data?.button?.action?.let { actionHandler.handleAction(it) }
    }
}
