package core

/**
 * Puts each of [items] in the place of the picker item with the same key.
 */
class PickerReplaceOperation(val items: List<PickerEntry>) : PickerOperation("PickerItemOperationReplace")
