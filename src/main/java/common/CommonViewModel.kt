package common

/** The view model a value view (core elementsvm/interactive/AEInteractiveValueAbstractView) is built with: its element's state and data (model). */
typealias CommonViewModel = ElementViewModel<app.AEElement>
