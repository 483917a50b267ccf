package core

/** Reads a type's values, coloured or not. */
interface TypeDescriptor {
    fun readValues(isColorize: Boolean): List<Int>
}
