package core

/**
 * An item of a picker, known by its key.
 */
interface PickerEntry {

    val key: String
}
