package o

/**
 * A presenter whose element holds a value the screen collects: the element's key and its value.
 */
interface KeyValueSource {

    fun fieldKey(): String

    fun fieldValue(): String?
}
