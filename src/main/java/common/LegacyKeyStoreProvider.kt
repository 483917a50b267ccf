/*
 * Provider for key pairs made with KeyPairGeneratorSpec. It reports itself unsupported, cannot
 * make secret keys, reads keys through the interface's default lookups with null parameters, and
 * judges a key by whether its algorithm is hardware-bound. generateKeyPair sets a certificate
 * validity window from now to now plus validityYears, and builds the subject from the alias and
 * the app's package name.
 */
package common

import android.content.Context
import android.security.KeyChain
import android.security.KeyPairGeneratorSpec
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.AlgorithmParameterSpec
import java.util.Calendar
import java.util.Date
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal
import o.KeyStoreHelper as KeyStoreProvider

/**
 * Key store provider built on KeyPairGeneratorSpec; it cannot generate secret keys.
 */
internal object LegacyKeyStoreProvider : KeyStoreProvider {
	override fun isSupported(): Boolean = false

	override fun generateSecretKey(alias: String, algorithm: String, keySize: Int, provider: String, blockMode: String, padding: String, requireUserAuth: Boolean, requireUnlock: Boolean, requireConfirmation: Boolean): SecretKey {
		// Always throws; callers must check isSupported() before asking for a secret key.
		throw RuntimeException("Unsupported")
	}

	override fun generateKeyPair(context: Context, alias: String, algorithm: String, provider: String, validityYears: Int, serialNumber: BigInteger, flags: Int, subjectName: String, requireUserAuth: Boolean, requireUnlock: Boolean): KeyPair {
		// Example: with validityYears 25 the start is the current time and the end is 25 years
		// later. startDate must be read before add, because the same Calendar is moved forward.
		val cal: Calendar = Calendar.getInstance()
		val startDate: Date = cal.getTime()
		cal.add(Calendar.YEAR, validityYears)
		val endDate: Date = cal.getTime()
		val kpGenSpec: AlgorithmParameterSpec = KeyPairGeneratorSpec.Builder(context)
			.setAlias(alias)
			.setSubject(X500Principal("CN=$alias, OU=${context.packageName}"))
			.setSerialNumber(serialNumber)
			.setStartDate(startDate)
			.setEndDate(endDate)
			.build()
		// Throws NoSuchAlgorithmException or NoSuchProviderException when this algorithm and
		// provider pair is not available.
		val kpGen: KeyPairGenerator = KeyPairGenerator.getInstance(algorithm, provider)
		kpGen.initialize(kpGenSpec)
		val kp: KeyPair =  kpGen.generateKeyPair()
		return kp
	}

	override fun getSecretKey(alias: String, algorithm: String, loadStoreParameter: KeyStore.LoadStoreParameter?, protectionParameter: KeyStore.ProtectionParameter?): SecretKey? {
		// The incoming load and protection parameters are dropped, and the interface's default
		// lookup is used.
		return super.getSecretKey(alias, algorithm, null, null)
	}

	override fun getPublicKey(alias: String, algorithm: String, loadStoreParameter: KeyStore.LoadStoreParameter?, protectionParameter: KeyStore.ProtectionParameter?): PublicKey? {
		return super.getPublicKey(alias, algorithm, null, null)
	}

	override fun getPrivateKey(alias: String, algorithm: String, loadStoreParameter: KeyStore.LoadStoreParameter?, protectionParameter: KeyStore.ProtectionParameter?): PrivateKey? {
		return super.getPrivateKey(alias, algorithm, null, null)
	}

	override fun checkKey(keyProvider: () -> Key, alias: String): Boolean {
		return try {
			val key: Key = keyProvider()
			// True only when the key's algorithm is bound to secure hardware on this device; any
			// exception, including one thrown by keyProvider, gives false.
			KeyChain.isBoundKeyAlgorithm(key.algorithm)
		}catch (e: Exception){
			false
		}
	}
}
