package core

/**
 * One change to a picker's items; [type] names the kind ("PickerItemOperationReplace",
 * "PickerItemOperationDelete").
 */
abstract class PickerOperation(val type: String)
