package o

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Mac

/**
 * Follows each call of a client from its start to its end, and signs MAC-protected requests.
 */
interface RequestTracer {
    fun begin(service: Any, method: String)

    fun prepare(service: Any, method: String)

    fun finish(service: Any, method: String, error: Exception?)

    fun sign(mac: Mac): String

    /** The value of a request's "mac" (digest of the signed bytes). */
    fun digest(messageDigest: MessageDigest): String = Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP)
}
