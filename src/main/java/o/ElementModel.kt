package o

/** The model of an element shown through a view model (elementsvm's AEAbstractView). */
interface ElementModel {
    /** Told once the element's view has started. */
    fun onViewStarted()
}
