package common

/** An interactive view-model element that holds a value. */
interface AEInteractiveValue {
    fun getValue(): String
}
