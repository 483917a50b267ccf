package app

/** An element of a screen over its model and view model, with the tag it may carry (app.ElementListener). */
interface AdaptiveElement<MODEL : ElementModel, VIEW_MODEL : ElementViewModel<MODEL>> {
    val tag: String?
}
