/*
 * Each getter first asks KeyStoreProvider.instance for the alias in the "AndroidKeyStore" store
 * and generates a key only when that lookup returns null. The lookup and the generation run in one
 * block synchronized on that instance, so callers that lock the same instance cannot both miss and
 * generate for one alias. Private and public key lookups fall back to generateRsaKeyPair and
 * return the matching half of the new pair. Secret key lookups fall back to a 128-bit AES key in
 * CTR mode without padding. The shorter overloads spell out the defaults for Java callers.
 */
package common

import android.content.Context
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.SecretKey
import o.KeyStoreHelper as KeyStoreProvider

/**
 * Reads keys from the Android key store and generates them when they are missing.
 */
object KeyStoreHelper {
	@JvmStatic
	fun getPrivateKey(alias: String, context: Context): PrivateKey? {
		return getPrivateKey(alias, context, -1, String(), false, false)
	}
	@JvmStatic
	fun getPrivateKey(alias: String, context: Context, validityYears: Int = -1, subjectName: String = String(), requireUserAuth: Boolean = false, requireUnlock: Boolean = false): PrivateKey? {
		val defaultProvider: KeyStoreProvider =  KeyStoreProvider.instance
		val privateKey: PrivateKey = synchronized(
			defaultProvider
		) {
			val provider: KeyStoreProvider = KeyStoreProvider.instance
			// On a miss a whole RSA pair is generated under this alias, and only its private half
			// is returned.
			provider.getPrivateKey(alias, "AndroidKeyStore", null, null) ?: provider.generateRsaKeyPair(context, alias, validityYears, subjectName, requireUserAuth, requireUnlock).private
		}
		return privateKey
	}

	@JvmStatic
	fun getPublicKey(alias: String, context: Context): PublicKey? {
		return getPublicKey(alias, context, -1, String(), false, false)
	}
	@JvmStatic
	fun getPublicKey(alias: String, context: Context, validityYears: Int = -1, subjectName: String = String(), requireUserAuth: Boolean = false, requireUnlock: Boolean = false): PublicKey? {
		val defaultProvider: KeyStoreProvider =  KeyStoreProvider.instance
		val publicKey: PublicKey = synchronized(
			defaultProvider
		) {
			val provider: KeyStoreProvider = KeyStoreProvider.instance
			provider.getPublicKey(alias, "AndroidKeyStore", null, null) ?: provider.generateRsaKeyPair(context, alias, validityYears, subjectName, requireUserAuth, requireUnlock).public
		}
		return publicKey
	}

	@JvmStatic
	fun getSecretKey(alias: String): SecretKey? {
		return getSecretKey(alias, false, false)
	}
	@JvmStatic
	fun getSecretKey(alias: String, requireUserAuth: Boolean = false, requireUnlock: Boolean = false): SecretKey? {
		return synchronized(
			KeyStoreProvider.instance
		) {
			KeyStoreProvider.instance.getSecretKey(alias, "AndroidKeyStore", null, null) ?: KeyStoreProvider.instance.generateSecretKey(alias, "AES", 128, "AndroidKeyStore", "CTR", "NoPadding", false, requireUserAuth, requireUnlock)
		}
	}
}
