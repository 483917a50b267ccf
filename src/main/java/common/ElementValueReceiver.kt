package common

/** A view-model element that may take values pushed to it under a name. */
interface ElementValueReceiver {
    /** True when the element took [items]. */
    fun receiveValues(name: String, items: List<ElementValue>): Boolean
}
