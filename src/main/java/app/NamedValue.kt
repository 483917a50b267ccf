package app

/**
 * A value under a name. Two named values are equal when their names are, which is how
 * app.NamedValueList finds the entry a new value replaces.
 */
class NamedValue(val name: String, val value: String?) {
    override fun equals(other: Any?): Boolean = other is NamedValue && other.name == name

    override fun hashCode(): Int = name.hashCode()
}
