/*
 * Holds a PIN block, an optional CVV2 and a DES key, each as an encrypted string.
 */
package hr.telleza.android.muci.ae.commons

data class EncryptedJson(
    val encryptedPINBlock: String,
    val encryptedCVV2: String?,
    val encryptedDESKey: String
)
