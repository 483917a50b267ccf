/*
 * Holds a name, an enabled flag and a mutable string list, with equality and hashing over all
 * three fields.
 */
package app

class NamedList(
    var name: String = "",
    var enabled: Boolean = false,
    val items: MutableList<String> = mutableListOf()
) {
    override fun toString(): String {
        return "subscribeToAnalyticsEvents(read=$name, IconCompatParcelizer=$enabled, write=$items)"
    }

    /**
     * Because items is mutable, adding or removing entries changes the hash. An instance mutated
     * while stored in a hash-based collection can then no longer be found.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + items.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedList) return false

        if (name != other.name) return false
        if (enabled != other.enabled) return false
        if (items != other.items) return false

        return true
    }
}
