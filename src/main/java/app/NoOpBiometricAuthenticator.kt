/*
 * Biometric authenticator that does nothing: it reports itself as unavailable, returns an empty
 * status text, and both authenticate overloads ignore their arguments.
 */
package app

import androidx.fragment.app.Fragment
import java.util.concurrent.Executor

import javax.crypto.Cipher

class NoOpBiometricAuthenticator : BiometricAuthenticator {
    /**
     * Neither onSuccess nor onError is called, so a caller waiting on either callback gets no
     * result.
     */
    override fun authenticate(prompt: PromptStruct, executor: Executor, cipher: Cipher, createKey: Boolean, onError: (Int, CharSequence) -> Unit, onSuccess: (Cipher) -> Unit, authenPromptLabel: String, signingPromptLabel: String, libVersion: String) {
    }

    override fun authenticate(fragment: Fragment, executor: Executor, cipher: Cipher, createKey: Boolean, onError: (Int, CharSequence) -> Unit, onSuccess: (Cipher) -> Unit, authenPromptLabel: String, signingPromptLabel: String, libVersion: String) {
    }

    override fun isAvailable(): Boolean {
        return false
    }

    override fun statusText(enabled: Boolean): String {
        return ""
    }
}
