/*
 * Builds and inspects Android Keystore keys behind a key-store helper interface. Public, private
 * and secret key lookups defer to the interface's inherited implementations. Generation fills a
 * KeyGenParameterSpec limited to encrypt and decrypt, then passes it to a JCA generator obtained
 * from the named provider. checkKey reports whether a supplied key lives in secure hardware, and
 * the object keeps no state between calls.
 */
package common

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.Key
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Calendar
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.security.auth.x500.X500Principal
import o.KeyStoreHelper as KeyStoreProvider

internal object ModernKeyStoreProvider : KeyStoreProvider {
    override fun getPublicKey(
        alias: String,
        keyStoreType: String,
        loadStoreParameter: KeyStore.LoadStoreParameter?,
        protectionParameter: KeyStore.ProtectionParameter?
    ): PublicKey? {
        // The caller's load and protection parameters are dropped, so the inherited lookup
        // receives null for both.
        return super.getPublicKey(alias, keyStoreType, null, null)
    }

    override fun getPrivateKey(
        alias: String,
        keyStoreType: String,
        loadStoreParameter: KeyStore.LoadStoreParameter?,
        protectionParameter: KeyStore.ProtectionParameter?
    ): PrivateKey? {
        return super.getPrivateKey(alias, keyStoreType, null, null)
    }

    override fun getSecretKey(
        alias: String,
        keyStoreType: String,
        loadStoreParameter: KeyStore.LoadStoreParameter?,
        protectionParameter: KeyStore.ProtectionParameter?
    ): SecretKey? {
        return super.getSecretKey(alias, keyStoreType, null, null)
    }

    override fun generateKeyPair(
        context: Context,
        alias: String,
        algorithm: String,
        provider: String,
        validityYears: Int,
        serialNumber: BigInteger,
        keySize: Int,
        blockMode: String,
        userAuthenticationRequired: Boolean,
        invalidatedByBiometricEnrollment: Boolean
    ): KeyPair {
        // start.time returns a fresh Date, so startDate keeps the current instant after the
        // calendar moves forward. With validityYears = 2, a key made today stays valid until the
        // same day two years later.
        val start = Calendar.getInstance()
        val startDate = start.time
        start.add(Calendar.YEAR, validityYears)
        val endDate = start.time

        // The self-signed certificate subject combines the alias with the app's package name, and
        // RSA encryption uses PKCS#1 v1.5 padding.
        val builder = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setCertificateSubject(X500Principal("CN=$alias, OU=${context.packageName}"))
                .setCertificateSerialNumber(serialNumber)
                .setKeyValidityStart(startDate)
                .setKeyValidityEnd(endDate)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setUserAuthenticationRequired(userAuthenticationRequired)
        // A zero or negative keySize, or an empty blockMode, leaves the provider's defaults in
        // place.
        if (keySize > 0) builder.setKeySize(keySize)
        if (blockMode.isNotEmpty()) builder.setBlockModes(blockMode)
        // The biometric-enrollment setter exists only from API 24, so on older devices that flag
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
        }
        val keySpec = builder.build()

        // getInstance throws for an unknown algorithm or provider, and initialize throws for an
        // incompatible spec; neither is caught here.
        val generator = KeyPairGenerator.getInstance(algorithm, provider)
        generator.initialize(keySpec)
        return generator.generateKeyPair()
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun generateSecretKey(
        alias: String,
        algorithm: String,
        keySize: Int,
        provider: String,
        blockMode: String,
        encryptionPadding: String,
        randomizedEncryptionRequired: Boolean,
        userAuthenticationRequired: Boolean,
        invalidatedByBiometricEnrollment: Boolean
    ): SecretKey {
        // Unlike generateKeyPair, this applies keySize, blockMode and padding unconditionally, and
        // the caller may turn off randomized encryption.
        val keyGenerator = KeyGenerator.getInstance(algorithm, provider)
        val builder = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(keySize)
                .setBlockModes(blockMode)
                .setEncryptionPaddings(encryptionPadding)
                .setRandomizedEncryptionRequired(randomizedEncryptionRequired)
                .setUserAuthenticationRequired(userAuthenticationRequired)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
        keyGenerator.init(builder.build())
        return keyGenerator.generateKey()
    }

    /**
     * KeyInfo comes from a SecretKeyFactory for symmetric keys and from a KeyFactory otherwise.
     * Any exception, including one thrown by keySupplier itself, yields false instead of
     * propagating.
     */
    override fun checkKey(keySupplier: () -> Key, provider: String): Boolean {
        return try {
            val key: Key = keySupplier.invoke()
            val keyInfo = if (key is SecretKey) {
                val factory = SecretKeyFactory.getInstance(key.algorithm, provider)
                // The cast is needed because SecretKeyFactory.getKeySpec returns KeySpec, while
                // KeyFactory's generic getKeySpec already returns KeyInfo.
                factory.getKeySpec(key, KeyInfo::class.java) as KeyInfo
            } else {
                val factory = KeyFactory.getInstance(key.algorithm, provider)
                factory.getKeySpec(key, KeyInfo::class.java)
            }
            keyInfo.isInsideSecureHardware
        } catch (e: Exception) {
            false
        }
    }

    override fun isSupported(): Boolean = true
}
