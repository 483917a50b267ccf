package common

/** The host of the elements shown through a view model (core elementsvm/AEHostAbstractView): the screen's fragment, o.ElementFragment. */
typealias HostContext = o.ElementFragment
