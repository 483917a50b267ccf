package app

/** Told of each adaptive element of a screen (app.TagLogger). */
interface ElementListener {
    fun <MODEL : ElementModel, VIEW_MODEL : ElementViewModel<MODEL>> onElement(element: AdaptiveElement<MODEL, VIEW_MODEL>)
}
