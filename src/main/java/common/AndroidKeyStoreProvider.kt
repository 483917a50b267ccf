/*
 * Singleton key store provider that reports itself supported, reads stored keys straight from a
 * JCA KeyStore, and hands key generation and key checks to ModernKeyStoreProvider. Each read
 * builds a new KeyStore of the type passed as algorithm, loads it with a null parameter and looks
 * up the alias, so no KeyStore object is kept between calls. The load and protection parameters
 * are not used. KeyStoreHelper passes "AndroidKeyStore" as that type.
 */
package common

import android.content.Context
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.SecretKey
import o.KeyStoreHelper as KeyStoreProvider

internal class AndroidKeyStoreProvider private constructor() : KeyStoreProvider {
	companion object {
		/**
		 * Single shared instance, exposed to Java as a static field; the private constructor
		 * leaves this as the only way to get one.
		 */
		@JvmField
		val INSTANCE: AndroidKeyStoreProvider = AndroidKeyStoreProvider()
	}

	override fun generateSecretKey(alias: String, algorithm: String, keySize: Int, provider: String, blockMode: String, padding: String, requireUserAuth: Boolean, requireUnlock: Boolean, requireConfirmation: Boolean): SecretKey {
		return delegate.generateSecretKey(alias, algorithm, keySize, provider, blockMode, padding, requireUserAuth, requireUnlock, requireConfirmation)
	}

	override fun generateKeyPair(context: Context, alias: String, algorithm: String, provider: String, validityYears: Int, serialNumber: BigInteger, flags: Int, subjectName: String, requireUserAuth: Boolean, requireUnlock: Boolean): KeyPair {
		return delegate.generateKeyPair(context, alias, algorithm, provider, validityYears, serialNumber, flags, subjectName, requireUserAuth, requireUnlock)
	}

	override fun isSupported(): Boolean = true

	override fun getPublicKey(alias: String, algorithm: String, loadStoreParameter: KeyStore.LoadStoreParameter?, protectionParameter: KeyStore.ProtectionParameter?): PublicKey? {
		// The algorithm argument names the KeyStore type, for example "AndroidKeyStore", not a key
		// algorithm; an unknown type makes getInstance throw KeyStoreException.
		val keystore: KeyStore = KeyStore.getInstance(algorithm)
		keystore.load(null)
		// Null when no certificate is stored under the alias.
		return keystore.getCertificate(alias)?.publicKey
	}

	override fun getPrivateKey(alias: String, algorithm: String, loadStoreParameter: KeyStore.LoadStoreParameter?, protectionParameter: KeyStore.ProtectionParameter?): PrivateKey? {
		val keystore: KeyStore = KeyStore.getInstance(algorithm)
		keystore.load(null)
		// A missing alias gives null; a stored key that is not a PrivateKey makes the cast throw
		// ClassCastException.
		return keystore.getKey(alias, null)  as PrivateKey?
	}

	override fun getSecretKey(alias: String, algorithm: String, loadStoreParameter: KeyStore.LoadStoreParameter?, protectionParameter: KeyStore.ProtectionParameter?): SecretKey? {
		val keystore: KeyStore = KeyStore.getInstance(algorithm)
		keystore.load(null)
		return keystore.getKey(alias, null) as SecretKey?
	}

	override fun checkKey(keyProvider: () -> Key, alias: String): Boolean = delegate.checkKey(keyProvider, alias)

	private val delegate: ModernKeyStoreProvider = ModernKeyStoreProvider
}
