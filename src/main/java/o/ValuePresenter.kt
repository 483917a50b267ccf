package o

/**
 * A presenter whose element holds a value: the value is what the screen collects under the
 * element's key (as an o.KeyValueSource key/value source).
 */
interface ValuePresenter : KeyValueSource {

    val value: String?

    fun getKey(): String

    override fun fieldKey(): String = getKey()

    override fun fieldValue(): String? = value
}
