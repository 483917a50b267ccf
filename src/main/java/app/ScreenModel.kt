package app

/** A screen's model, as an app.ModelInitializer builds it. */
interface ScreenModel
