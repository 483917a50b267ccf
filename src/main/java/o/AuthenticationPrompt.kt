package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executor
import javax.crypto.Cipher

/**
 * Helper interface around the platform authentication APIs.
 */
interface AuthenticationPrompt {
    val isAvailable: Boolean

    /**
     * Starts authentication for the provided cipher.
     *
     * @param activity Some [FragmentActivity] to start the authentication from; also supplies the default texts.
     * @param executor The executor on which the callbacks should be delivered.
     * @param cipher Cipher to be unlocked by the authentication.
     * @param requiresInteraction Whether the authentication prompt requires user interaction.
     * @param onAuthenticationError Callback receiving an error code and message when authentication fails.
     * @param onAuthenticationSucceeded Callback receiving the unlocked cipher.
     * @param title Title to be displayed in the authentication prompt.
     * @param subtitle Subtitle to be displayed in the authentication prompt.
     * @param negativeButtonText Label of the negative button.
     */
    fun start(
            activity: FragmentActivity,
            executor: Executor,
            cipher: Cipher,
            requiresInteraction: Boolean,
            onAuthenticationError: (errorCode: Int, errorString: CharSequence) -> Unit,
            onAuthenticationSucceeded: (cipher: Cipher) -> Unit,
            title: String = activity.getString(2131887039),
            subtitle: String = activity.getString(2131887025),
            negativeButtonText: String = activity.getString(2131887017)
    )

    /**
     * Starts authentication for the provided cipher.
     *
     * @param fragment Some [Fragment] to start the authentication from; also supplies the default texts.
     * @param executor The executor on which the callbacks should be delivered.
     * @param cipher Cipher to be unlocked by the authentication.
     * @param requiresInteraction Whether the authentication prompt requires user interaction.
     * @param onAuthenticationError Callback receiving an error code and message when authentication fails.
     * @param onAuthenticationSucceeded Callback receiving the unlocked cipher.
     * @param title Title to be displayed in the authentication prompt.
     * @param subtitle Subtitle to be displayed in the authentication prompt.
     * @param negativeButtonText Label of the negative button.
     */
    fun start(
            fragment: Fragment,
            executor: Executor,
            cipher: Cipher,
            requiresInteraction: Boolean,
            onAuthenticationError: (errorCode: Int, errorString: CharSequence) -> Unit,
            onAuthenticationSucceeded: (cipher: Cipher) -> Unit,
            title: String = fragment.getString(2131887039),
            subtitle: String = fragment.getString(2131887025),
            negativeButtonText: String = fragment.getString(2131887017)
    )

    /**
     * Returns a message text chosen by [flag].
     */
    fun describe(flag: Boolean): String

    companion object
}
