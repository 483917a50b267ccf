package app

/**
 * The promo banner with button as its binding (app.PromoBannerWithButtonBindingImpl) reads it: the
 * banner element and the handler that runs its actions.
 */
class PromoBannerElementPresenter(val element: PromoBannerWithButtonModel?, val actionHandler: ActionHandler) {
    /** Runs the banner button's action, if it has one. */
    fun onButtonClick() {
        element?.buttonAction?.let { actionHandler.handleAction(it) }
    }
}
