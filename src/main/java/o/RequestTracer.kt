package o

import javax.crypto.Mac

/**
 * Follows each call of a client from its start to its end, and signs MAC-protected requests.
 */
interface RequestTracer {
    fun begin(service: Any, method: String)

    fun prepare(service: Any, method: String)

    fun finish(service: Any, method: String, error: Exception?)

    fun sign(mac: Mac): String
}
