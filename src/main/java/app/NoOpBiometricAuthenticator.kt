package app

import androidx.fragment.app.Fragment
import java.util.concurrent.Executor

import javax.crypto.Cipher

/**
 * Reports biometrics as unavailable and ignores both authenticate calls, so neither the error nor
 * the success callback is ever invoked.
 */
class NoOpBiometricAuthenticator : BiometricAuthenticator {
    override fun authenticate(atomic: PromptStruct, executor: Executor, cryptoObject: Cipher, sound: Boolean, error: (Int, CharSequence) -> Unit, success: (Cipher) -> Unit, authenPromptLabel: String, signingPromptLabel: String, libVersion: String) {
    }

    override fun authenticate(atomic: Fragment, executor: Executor, cryptoObject: Cipher, sound: Boolean, error: (Int, CharSequence) -> Unit, success: (Cipher) -> Unit, authenPromptLabel: String, signingPromptLabel: String, libVersion: String) {
    }

    override fun isAvailable(): Boolean {
        return false
    }

    override fun statusText(s: Boolean): String {
        return ""
    }
}
