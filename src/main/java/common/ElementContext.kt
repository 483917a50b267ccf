package common

/** The fragment a view-model element lives in (elementsvm's AEInteractiveAbstractView). */
typealias ElementContext = o.ElementFragment
