package common

/** The view model a value view (core elementsvm/interactive/AEValueHolderAbstractView) is built with: its element's state and data (model). */
typealias CommonViewModel = ElementViewModel<app.AEElement>
