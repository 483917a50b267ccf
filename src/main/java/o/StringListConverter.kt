/*
 * Converts between a list of strings and one pipe-separated string; null input gives an empty
 * list.
 */
package o

class StringListConverter {
    companion object {
        fun split(value: String?): List<String> {
            return value?.split("|") ?: emptyList()
        }

        fun join(value: List<String>): String {
            return value.joinToString(separator = "|")
        }
    }
}
