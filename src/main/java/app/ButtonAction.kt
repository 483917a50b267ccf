package app

/** A banner button's action: the title its button shows (app.PromoBannerWithButtonModel). */
class ButtonAction(val title: String? = null) : ActionAbstract()
