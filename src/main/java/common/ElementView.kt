package common

/** An element's view as the view-model elements (elementsvm) hold their parent and children. */
typealias ElementView = o.ElementView
