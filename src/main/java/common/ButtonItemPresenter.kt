package common

import app.PresenterActionHandler

/**
 * A button as its layout's binding (common.ButtonLayoutBindingImpl) reads it: the item (a
 * common.ButtonModel) and the handler that performs the button's action on a click.
 */
class ButtonItemPresenter(val item: Any?, val actionHandler: PresenterActionHandler)
