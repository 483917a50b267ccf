package common

import app.ActionAbstract

/** A banner's button: its text and the action it runs (common.PromoBannerPresenter). */
class ButtonData(val text: String? = null, val action: ActionAbstract? = null)
