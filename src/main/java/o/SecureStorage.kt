/*
 * Keeps the app's persistent settings: simple values live in the shared preferences returned by
 * prefs(), byte arrays in an encrypted crypto-keys store, and per-key sets of integer ids in a
 * notification store opened on first use. Construction opens two encrypted stores, then migrates
 * legacy fingerprint flags and legacy certificate values into prefs(). onValueChanged runs after
 * the base class handles a change; it watches four fingerprint keys as two pairs and calls the
 * application's keyStore() only when both keys of a pair end up disabled. Any error while opening
 * a store goes to the application's reportError.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

/**
 * Storage for private and persistent data.
 */
internal class SecureStorage(context: Context) : BaseStorage(context), StorageApi {

    // initialized only when needed
    private val notificationPrefs: SharedPreferences by lazy {
        // Opened on the first call to removeIds, addIdForKey or readIds. An error during opening
        // goes to reportError, and the callback casts the application context to
        // SecureApplication.
        EncryptedPrefs.factory.open(context, "NotificationPreferences", false, false) {
            (context.applicationContext as SecureApplication).reportError(it)
        }
    }

    /**
     * Assigned in init and used only as the source store for the legacy certificate values
     * migrated at the end of init.
     */
    private val certificatePrefs: EncryptedPrefs

    /**
     * Holds raw bytes under keys built as name + suffix. It is assigned in init, so it is ready
     * before any method runs.
     */
    private val cryptoKeysPrefs: EncryptedPrefs

    override fun storeBytes(name: String, suffix: String, bytes: ByteArray) {
        // The key is a plain concatenation, so ("ab", "c") and ("a", "bc") address the same entry.
        cryptoKeysPrefs.edit().putBytes(name + suffix, bytes).apply()
    }

    override fun readBytes(name: String, suffix: String, removeKey: Boolean): ByteArray? {
        val targetKey = name + suffix
        // The value is read before any removal. With removeKey true, the caller gets the bytes
        // once, and later calls no longer find that key.
        val result = cryptoKeysPrefs.getBytes(targetKey)
        if (removeKey) {
            cryptoKeysPrefs.edit().remove(targetKey).apply()
        }
        return result
    }

    override fun clearCryptoKeys() {
        // Removes every entry in the crypto-keys store, whatever its name or suffix.
        cryptoKeysPrefs.edit().clear().apply()
    }

    override fun onValueChanged(key: String, value: String?) {
        super.onValueChanged(key, value)

        when (key) {
            "fingerprint/login",
            "fingerprint/payment",
            "fingerprint/tokenPayment",
            "fingerprint/token" -> {
                // Splits the four keys into two pairs, login with payment and token with
                // tokenPayment. The same flag also chooses which token name is sent.
                val loginFlowKey = key == "fingerprint/login" || key == "fingerprint/payment"
                val app = (appContext().applicationContext as SecureApplication)

                // toBoolean treats null, and any text other than "true" in any case, as false, so
                // a removed value counts as disabled.
                if (!value.toBoolean()) {
                    run checkKeyInvalidation@{
                        // skip while the paired key is still enabled
                        if (loginFlowKey && key == "fingerprint/login") {
                            // The partner key is stored as a string, and a missing key yields ""
                            // and so false. Example: disabling login while payment is "true"
                            // returns early and sends nothing. If payment is "false" or absent,
                            // the code reaches the send below with tokenName(true).
                            val pairedEnabled = prefs().getString("fingerprint/payment", "")?.toBoolean()
                            if (pairedEnabled ?: false) return@checkKeyInvalidation
                        }
                        else if (loginFlowKey && key == "fingerprint/payment") {
                            val pairedEnabled = prefs().getString("fingerprint/login", "")?.toBoolean()
                            if (pairedEnabled ?: false) return@checkKeyInvalidation
                        }
                        else if (!loginFlowKey && key == "fingerprint/token") {
                            val pairedEnabled = prefs().getString("fingerprint/tokenPayment", "")?.toBoolean()
                            if (pairedEnabled ?: false) return@checkKeyInvalidation
                        }
                        else if (!loginFlowKey && key == "fingerprint/tokenPayment") {
                            val pairedEnabled = prefs().getString("fingerprint/token", "")?.toBoolean()
                            if (pairedEnabled ?: false) return@checkKeyInvalidation
                        }
                        else {
                            return
                        }

                        // Reached only when the partner of the disabled key is not enabled.
                        app.keyStore().send(app.tokenName(loginFlowKey).toString())
                    }
                }
            }
            else -> {
                // ignore other changes
            }
        }
    }

    override fun removeIds(key: String?) {
        // A non-null key removes only its lowercased entry, and a null key clears the whole store.
        // The elvis branch runs only for null, because the let block returns Unit, not null.
        key?.let {
            notificationPrefs.edit().remove(key.lowercase(Locale.getDefault())).apply()
        } ?: notificationPrefs.edit().clear().apply()
    }

    override fun isCrashed() = prefs().getBoolean("wasCrashed", false)

    override fun setCrashed(value: Boolean) {
        prefs().edit().putBoolean("wasCrashed", value).apply()
    }

    override fun getBankingKey(): String? {
        return prefs().getString("bk", null)
    }

    override fun clearBankingKey() {
        // Putting null for a key removes that key from SharedPreferences, so getBankingKey returns
        // null afterwards.
        prefs().edit().putString("bk", null).apply()
    }

    override fun getTokenKey(): String? {
        return prefs().getString("tk", null)
    }

    override fun clearTokenKey() {
        prefs().edit().putString("tk", null).apply()
    }

    override fun setShouldUseAuthToken(banking: Boolean, value: Boolean) {
        // true selects the banking key and false the other. The getter below uses the same mapping
        // and returns false when the key is unset.
        val key = if (banking) "shouldUseAuthTokenBanking" else "shouldUseAuthTokenMToken"
        prefs().edit().putBoolean(key, value).apply()
    }

    override fun shouldUseAuthToken(banking: Boolean): Boolean {
        val key = if (banking) "shouldUseAuthTokenBanking" else "shouldUseAuthTokenMToken"
        return prefs().getBoolean(key, false)
    }

    override fun setBiometryInvalidated(isForBanking: Boolean, value: Boolean) {
        // Each biometry flag, here and in the next three methods, has separate banking and token
        // keys, and all default to false.
        val key = if (isForBanking) "biometryInvalidatedBanking" else "biometryInvalidatedToken"
        prefs().edit().putBoolean(key, value).apply()
    }

    override fun isBiometryInvalidated(isForBanking: Boolean): Boolean {
        val key = if (isForBanking) "biometryInvalidatedBanking" else "biometryInvalidatedToken"
        return prefs().getBoolean(key, false)
    }

    override fun isBiometryPrompt(isForBanking: Boolean): Boolean {
        val key = if (isForBanking) "biometryPromptBanking" else "biometryPromptToken"
        return prefs().getBoolean(key, false)
    }

    override fun setBiometryPrompt(isForBanking: Boolean, value: Boolean) {
        val key = if (isForBanking) "biometryPromptBanking" else "biometryPromptToken"
        prefs().edit().putBoolean(key, value).apply()
    }

    override fun getDemoDid(clientId: String): String? {
        // The key is the prefix with the client id appended, so client "42" reads "demoDID42".
        return prefs().getString("demoDID$clientId", null)
    }

    override fun setDemoDid(clientId: String, value: String?) {
        prefs().edit().putString("demoDID$clientId", value).apply()
    }

    override fun getGcmRegVersion(): Int {
        // Returns -1 when no version has been stored.
        return prefs().getInt("gcmRegVersion", -1)
    }

    override fun isFlagHintMigrated(): Boolean {
        return prefs().getBoolean("displayFlagHintMigration", false)
    }

    override fun setFlagHintMigrated(value: Boolean) {
        prefs().edit().putBoolean("displayFlagHintMigration", value).apply()
    }

    override fun isTokenActivated(primary: Boolean): Boolean {
        // primary picks the base key; otherwise the same key ending in 2 is used.
        val key = if (primary) "hr.telleza.android.TOKEN_ACTIVATED" else "hr.telleza.android.TOKEN_ACTIVATED2"
        return prefs().getBoolean(key, false)
    }

    override fun addIdForKey(id: Int, key: String) {
        // Lowercasing with the default locale here and in readIds makes the key case-insensitive.
        val key = key.lowercase(Locale.getDefault())

        // readIds returns a new set, so adding to it and writing it back replaces the stored set.
        // Adding an id that is already present changes nothing.
        val set = readIds(key)
        set.add(id)
        notificationPrefs.edit().putStringSet(key, set.map { it.toString() }.toSet()).apply()
    }

    override fun readIds(key: String): MutableSet<Int> {
        val key = key.lowercase(Locale.getDefault())

        val result = mutableSetOf<Int>()
        // A missing key gives an empty set, and entries that do not parse as Int are dropped.
        notificationPrefs.getStringSet(key, null)?.let { set ->
            set.mapNotNull {
                try {
                    it.toInt()
                } catch (e: Exception) {
                    null
                }
            }
                .forEach { result.add(it) }
        }
        return result
    }

    override fun saveCertificateInfo(info: CertificateInfo) {
        // format: 1#!#<name>#!#<T|F>#!#<item>!#!<item>
        prefs().edit().putString("certificateInfo",
            "1#!#${info.name}#!#${if (info.enabled) "T" else "F"}#!#${info.items.joinToString("!#!")}").apply()
    }

    override fun getCertificateInfo(): CertificateInfo? {
        // Returns null both when nothing is stored and when the stored string cannot be parsed.
        prefs().getString("certificateInfo", null)?.let {
            return parseCertificateInfo(it)
        }
        return null
    }

    override fun setNotifyTokenMigrationFailed(primary: Boolean, value: Boolean) {
        // The boolean is appended as text, which gives the keys notifyTokenMigrationFailedtrue and
        // notifyTokenMigrationFailedfalse.
        prefs().edit().putBoolean("notifyTokenMigrationFailed$primary", value).apply()
    }

    override fun isNotifyTokenMigrationFailed(primary: Boolean): Boolean {
        return prefs().getBoolean("notifyTokenMigrationFailed$primary", false)
    }

    private fun migrateLegacyValue(key: String, targetKey: String, store: SharedPreferences) {
        // A missing or null source value leaves both stores untouched.
        val value = store.getString(key, null) ?: return
        val action = store.edit().remove(key)
        // When the source is prefs() itself, one editor both removes and writes, and they apply
        // together. Otherwise the target is written to prefs() before the removal from the source
        // is applied. Example: certificatePrefs holding credentialID "x" ends up empty of
        // credentialID, and prefs() holds digitalCertificate/credentialId "x".
        if (store !== prefs()) {
            prefs().edit().putString(targetKey, value).apply()
        } else {
            action.putString(targetKey, value)
        }
        action.apply()
    }

    private fun parseCertificateInfo(input: String): CertificateInfo? {
        return try {
            // Index 0, the leading marker, is not checked. Example: "1#!#Cert#!#T#!#a!#!b" gives
            // name Cert, enabled true and items [a, b]. An empty item list is saved as "" and
            // comes back as one empty item. Fewer than four parts throws inside the try, so the
            // method returns null.
            val split = input.split("#!#")
            val info = CertificateInfo(split[1], split[2] == "T", split[3].split("!#!").toMutableList())
            info
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Legacy boolean keys in prefs(). For each one that is true, init passes the flag to the
     * application and then removes the key.
     */
    companion object {
        // private prefs
        private const val FINGERPRINT_TOKEN_DEPRECATED = "SETTINGS_FINGERPRINT0"
        private const val FINGERPRINT_TOKEN_PAYMENT_DEPRECATED = "fngSg"

        private const val FINGERPRINT_TOKEN = "SETTINGS_FINGERPRINT1"
        private const val FINGERPRINT_TOKEN_PAYMENT = "fngSg1"
    }

    init {
        // Both stores must be assigned here, before the migrations at the end of this block read
        // certificatePrefs.
        certificatePrefs = EncryptedPrefs.factory.open(context, "CertificatePreferences", false, false) {
            (context.applicationContext as SecureApplication).reportError(it)
        }
        cryptoKeysPrefs = EncryptedPrefs.factory.open(context, "CryptoKeysPreferences", false, false) {
            (context.applicationContext as SecureApplication).reportError(it)
        }

        // migrate older versions
        if (prefs().getBoolean(FINGERPRINT_TOKEN_DEPRECATED, false)) {
            (appContext().applicationContext as SecureApplication).setFingerprintFlag0(true)
            // The key is removed after the flag is set, so the migration runs at most once.
            prefs().edit().remove(FINGERPRINT_TOKEN_DEPRECATED).apply()
        }

        if (prefs().getBoolean(FINGERPRINT_TOKEN_PAYMENT_DEPRECATED, false)) {
            // Follows the same pattern, but it hands the application and true to
            // CallDispatcher.dispatch instead of calling a setter directly.
            val app = appContext().applicationContext as SecureApplication
            // the call on the application is routed through the dispatcher
            CallDispatcher.dispatch(arrayOf<Any?>(app, true), 899949705, -899949704, System.identityHashCode(app))
            prefs().edit().remove(FINGERPRINT_TOKEN_PAYMENT_DEPRECATED).apply()
        }

        if (prefs().getBoolean(FINGERPRINT_TOKEN, false)) {
            (appContext().applicationContext as SecureApplication).setFingerprintFlag1(true)
            prefs().edit().remove(FINGERPRINT_TOKEN).apply()
        }

        if (prefs().getBoolean(FINGERPRINT_TOKEN_PAYMENT, false)) {
            (appContext().applicationContext as SecureApplication).setFingerprintFlag2(true)
            prefs().edit().remove(FINGERPRINT_TOKEN_PAYMENT).apply()
        }

        // Keys that were already migrated are gone from the source store, so these calls do
        // nothing on later launches.
        migrateLegacyValue("credentialID", "digitalCertificate/credentialId", certificatePrefs)
        migrateLegacyValue("certificatePassword", "digitalCertificate/certificatePassword", certificatePrefs)
        migrateLegacyValue("certExpiryDate", "digitalCertificate/expiryDate", certificatePrefs)
        migrateLegacyValue("lastESignCertificateValidityCheckDate", "digitalCertificate/certificateValidityCheckDate", certificatePrefs)
    }
}
