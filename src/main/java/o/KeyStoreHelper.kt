package o

import android.content.Context
import android.os.Build
import android.security.keystore.KeyProperties
import common.AndroidKeyStoreProvider
import common.LegacyKeyStoreProvider
import common.ModernKeyStoreProvider
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.SecretKey

/**
 * KeyStoreHelper interface.
 */
interface KeyStoreHelper {

    companion object {
        // Implementation chosen by API level
        private val helper: KeyStoreHelper by lazy {
            // Resolved once, on first access. API levels below 23 get LegacyKeyStoreProvider, 23 to
            // 27 get ModernKeyStoreProvider, and 28 and above get AndroidKeyStoreProvider.
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> LegacyKeyStoreProvider
                Build.VERSION.SDK_INT in Build.VERSION_CODES.M..(Build.VERSION_CODES.P - 1) -> ModernKeyStoreProvider
                else -> AndroidKeyStoreProvider.INSTANCE
            }
        }

        /**
         * Loads the key store of [keyStoreType] and returns the entry under [alias], or null on any error.
         */
        private fun getEntry(
            alias: String,
            keyStoreType: String,
            loadParameter: KeyStore.LoadStoreParameter?,
            protectionParameter: KeyStore.ProtectionParameter?
        ): KeyStore.Entry? {
            // Every call loads the store anew. An unknown type, a failed load and a rejected
            // protection parameter all end as null, so callers cannot tell a missing alias from a
            // store that failed to load.
            return try {
                KeyStore.getInstance(keyStoreType).run {
                    load(loadParameter)
                    getEntry(alias, protectionParameter)
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Every access returns the same helper, chosen lazily.
         */
        val instance: KeyStoreHelper
            get() = helper
    }

    /**
     * Check if KeyStore is supported
     *
     * @return whether or not the keystore is supported by the device.
     */
    fun isSupported(): Boolean

    /**
     * Get the public key of the certificate of the private key entry from Keystore
     *
     * @param alias The alias of the key
     * @param keyStoreType passed to [KeyStore.getInstance].
     * @param loadParameter passed to [KeyStore.load]
     * @param protectionParameter passed to [KeyStore.getEntry]
     */
    fun getPublicKey(
        alias: String,
        keyStoreType: String,
        loadParameter: KeyStore.LoadStoreParameter?,
        protectionParameter: KeyStore.ProtectionParameter?
    ): PublicKey? {
        // Returns null when the alias holds a secret key or when the entry has no certificate.
        return (Companion.getEntry(
            alias,
            keyStoreType,
            loadParameter,
            protectionParameter
        ) as? KeyStore.PrivateKeyEntry)?.certificate?.publicKey
    }

    /**
     * Get a private key from Keystore
     *
     * @param alias The alias of the key
     * @param keyStoreType passed to [KeyStore.getInstance].
     * @param loadParameter passed to [KeyStore.load]
     * @param protectionParameter passed to [KeyStore.getEntry]
     */
    fun getPrivateKey(
        alias: String,
        keyStoreType: String,
        loadParameter: KeyStore.LoadStoreParameter?,
        protectionParameter: KeyStore.ProtectionParameter?
    ): PrivateKey? {
        // Returns null unless the entry under alias is a PrivateKeyEntry.
        return (Companion.getEntry(
            alias,
            keyStoreType,
            loadParameter,
            protectionParameter
        ) as? KeyStore.PrivateKeyEntry)?.privateKey
    }

    /**
     * Get a secretKey from Keystore
     *
     * @param alias The alias of the key
     * @param keyStoreType passed to [KeyStore.getInstance].
     * @param loadParameter passed to [KeyStore.load]
     * @param protectionParameter passed to [KeyStore.getEntry]
     */
    fun getSecretKey(
        alias: String,
        keyStoreType: String,
        loadParameter: KeyStore.LoadStoreParameter?,
        protectionParameter: KeyStore.ProtectionParameter?
    ): SecretKey? {
        // Returns null unless the entry is a SecretKeyEntry, so an alias that holds a key pair
        // yields null.
        return (Companion.getEntry(
            alias,
            keyStoreType,
            loadParameter,
            protectionParameter
        ) as? KeyStore.SecretKeyEntry)?.secretKey
    }

    /**
     * Generates a secret key under [alias].
     *
     * @return: The secret key, which can be used by Cryptographic API.
     */
    fun generateSecretKey(
        alias: String, algorithm: String, keySize: Int,
        blockMode: String, padding: String, digest: String,
        randomized: Boolean, authRequired: Boolean, strongBox: Boolean
    ): SecretKey

    /**
     * Generates a key pair under [alias].
     *
     * @see [KeyStoreHelper.generateRsaKeyPair] function
     *
     * @return: The keyPair, which can be used by Cryptographic API.
     */
    fun generateKeyPair(
        context: Context, alias: String, algorithm: String, provider: String,
        validity: Int, radix: BigInteger, keySize: Int,
        subject: String, authRequired: Boolean, strongBox: Boolean
    ): KeyPair

    /**
     * Easy API for generating an RSA keyPair with the `AndroidKeyStore` provider
     *
     * @return: The keyPair, which can be used by Cryptographic API.
     */
    fun generateRsaKeyPair(
        context: Context,
        alias: String,
        keySize: Int,
        subject: String,
        authRequired: Boolean,
        strongBox: Boolean
    ): KeyPair {
        // Only alias, keySize, subject and the two flags come from the caller. The algorithm, the
        // provider, radix 1 and validity 10 are fixed here.
        return generateKeyPair(
            context,
            alias = alias,
            algorithm = KeyProperties.KEY_ALGORITHM_RSA,
            provider = "AndroidKeyStore",
            keySize = keySize,
            radix = BigInteger.ONE,
            validity = 10,
            subject = subject,
            authRequired = authRequired,
            strongBox = strongBox
        )
    }

    /**
     * Checks the key returned by [getKey] for [alias].
     */
    fun checkKey(getKey: () -> Key, alias: String): Boolean
}
