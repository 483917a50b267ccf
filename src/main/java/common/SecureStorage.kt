package common

/**
 * The app's key store as the encrypted barcode reads it: a stored key by algorithm and id, and the
 * parameters its cipher takes.
 */
interface SecureStorage {
    fun readKey(algorithm: String, keyId: String, create: Boolean): ByteArray?

    fun getCryptoParams(): Any?
}
