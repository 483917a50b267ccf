package app

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executor
import javax.crypto.Cipher

/**
 * Asks for the user's fingerprint (a strong biometric) over a key store cipher, through the
 * platform's biometric prompt. Resolved from Koin (common.AppModules.startModule); an app
 * without biometrics binds app.NoOpBiometricAuthenticator instead.
 */
interface BiometricAuthenticator {

    /** The key store alias of [userId]'s biometric login key. */
    fun keyAlias(userId: String?): String = "fingerprint/$userId"

    /**
     * Shows the prompt on [activity] for [cipher] ([createKey]: the key is new). The prompt's
     * errors (also "no biometric hardware/enrolled") go to [onError], the authenticated cipher to
     * [onSuccess], on [executor].
     */
    fun authenticate(
        activity: FragmentActivity,
        executor: Executor,
        cipher: Cipher,
        createKey: Boolean,
        onError: (Int, CharSequence) -> Unit,
        onSuccess: (Cipher?) -> Unit
    ) {
        val prompt = BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                onError(errorCode, errString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                onSuccess(result.cryptoObject?.cipher)
            }
        })
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.applicationInfo.loadLabel(activity.packageManager))
            .setNegativeButtonText(activity.getString(android.R.string.cancel))
            .setAllowedAuthenticators(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
        prompt.authenticate(info, BiometricPrompt.CryptoObject(cipher))
    }

    /** Prompts on the activity of [prompt] with the given labels; the authenticated cipher goes to [onSuccess]. */
    fun authenticate(prompt: PromptStruct, executor: Executor, cipher: Cipher, createKey: Boolean, onError: (Int, CharSequence) -> Unit, onSuccess: (Cipher) -> Unit, authenPromptLabel: String, signingPromptLabel: String, libVersion: String) {
        authenticate(prompt.activity, executor, cipher, createKey, onError) { it?.let(onSuccess) }
    }

    /** Prompts on the activity that holds the fragment [fragment]. */
    fun authenticate(fragment: Fragment, executor: Executor, cipher: Cipher, createKey: Boolean, onError: (Int, CharSequence) -> Unit, onSuccess: (Cipher) -> Unit, authenPromptLabel: String, signingPromptLabel: String, libVersion: String) {
        authenticate(fragment.requireActivity(), executor, cipher, createKey, onError) { it?.let(onSuccess) }
    }

    /** Whether biometrics can be asked for; the prompt itself reports missing hardware or enrolment. */
    fun isAvailable(): Boolean = true

    /** The text that tells whether biometric login is on. */
    fun statusText(enabled: Boolean): String = ""
}
