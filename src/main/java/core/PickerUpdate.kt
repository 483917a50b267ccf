package core

/**
 * Changes to the items of the picker element [elementId], applied in order.
 */
class PickerUpdate(val elementId: String, val operations: List<PickerOperation>)
