package common

/** A view-model element's visibility as its write listener hears it (elementsvm's AEInteractiveAbstractView). */
typealias AEVisibility = app.VisibilityChange
