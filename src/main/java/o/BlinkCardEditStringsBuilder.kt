package o

import androidx.fragment.app.Fragment as ActivityHolder
import androidx.fragment.app.FragmentActivity as ResourceHolder
import java.util.concurrent.Executor
import javax.crypto.Cipher

/**
 * Helper interface around the platform authentication APIs.
 */
interface BlinkCardEditStringsBuilder {
    val isAvailable: Boolean

    /**
     * Starts authentication for the provided cipher.
     *
     * @param resourceHolder Some [ResourceHolder] to start the authentication from; also supplies the default texts.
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
            resourceHolder: ResourceHolder,
            executor: Executor,
            cipher: Cipher,
            requiresInteraction: Boolean,
            onAuthenticationError: (errorCode: Int, errorString: CharSequence) -> Unit,
            onAuthenticationSucceeded: (cipher: Cipher) -> Unit,
            title: String = resourceHolder.getString(2131887039),
            subtitle: String = resourceHolder.getString(2131887025),
            negativeButtonText: String = resourceHolder.getString(2131887017)
    )

    /**
     * Starts authentication for the provided cipher.
     *
     * @param activity Some [ActivityHolder] to start the authentication from; also supplies the default texts.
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
            activity: ActivityHolder,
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
     * Returns a message text chosen by [flag].
     */
    fun describe(flag: Boolean): String

    companion object
}
