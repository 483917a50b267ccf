package app

/** The view model over an adaptive element's model (app.AdaptiveElement). */
interface ElementViewModel<MODEL : ElementModel>
