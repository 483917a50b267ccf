package common

/** A value pushed to a view-model element (elementsvm's ElementValueReceiver). */
interface ElementValue
