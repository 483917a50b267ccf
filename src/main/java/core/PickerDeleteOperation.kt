package core

/**
 * Removes the picker items with the given keys.
 */
class PickerDeleteOperation(val keys: List<String>) : PickerOperation("PickerItemOperationDelete")
