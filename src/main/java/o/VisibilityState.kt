package o

/** Whether an element is shown (or enabled), as an element's view model states it. */
typealias VisibilityState = app.VisibilityChange
