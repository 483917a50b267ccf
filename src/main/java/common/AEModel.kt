package common

/** The model of an interactive view-model element (elementsvm's AEInteractiveAbstractView). */
interface AEModel : o.ElementModel {
    val text: String
}
