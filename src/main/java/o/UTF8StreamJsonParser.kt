/*
 * Wraps a list of display features with value semantics: equality and hash code depend only on the
 * list. For features A and B, toString gives "WindowLayoutInfo{ DisplayFeatures[A, B] }", and an
 * empty list gives "WindowLayoutInfo{ DisplayFeatures[] }".
 */
package o

/**
 * Window layout information holding the list of
 * display features currently present.
 */
class UTF8StreamJsonParser(
    private val items: List<DisplayFeature>,
) {
    fun read(): List<DisplayFeature> = items

    override fun toString() =
        items.joinToString(
            prefix = "WindowLayoutInfo{ DisplayFeatures[",
            postfix = "] }",
            separator = ", ",
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UTF8StreamJsonParser

        return items == other.items
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }
}
