package o

/**
 * An HMAC key sent to the token server, written with its "data#type".
 */
class HmacKey {
    @JvmField
    var dataType: String? = "HmacKey"

    @JvmField
    var keyName: String? = null

    @JvmField
    var secret: String? = null
}
