package o

/**
 * A service whose requests carry headers (kept from the responses) and footers.
 */
interface TracedService {
    val headers: MutableMap<String, String>

    fun putHeader(name: String, value: String)

    fun getHeader(name: String): String?

    fun putFooter(name: String, value: String)
}
