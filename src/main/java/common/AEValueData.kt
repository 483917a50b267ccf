package common

/** The model of a view-model element that holds a value (elementsvm's AEInteractiveValueAbstractView). */
interface AEValueData : AEModel {
    var value: String?
}
