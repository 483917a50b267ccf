package o

/**
 * The values of a screen's elements, by element key, collected from the visible presenters it is
 * passed through (the data a request sends).
 */
class ElementValues {

    val values: MutableMap<String, String?> = linkedMapOf()

    fun put(key: String, value: String?) {
        values[key] = value
    }
}
