package app

import android.app.Activity
import javax.crypto.Cipher

/** The PIN login's steps around the request. */
object PinLogin {

    /**
     * Runs [next] once the login is ready to be sent (with the [pin] typed, or after [biometric]
     * authentication with its [cipher]). No further step before the request is declared in the tree.
     */
    @JvmStatic
    fun prepare(activity: Activity, pin: String, biometric: Boolean, cipher: Cipher?, next: () -> Unit) {
        next()
    }

    /** Whether a failed login's [code] asks for the PIN again: the code of a wrong PIN. */
    @JvmStatic
    fun requiresPin(code: Int): Boolean = code == WRONG_PIN

    /** The bank's error code of a wrong PIN (the stand-in server's "Wrong PIN"). */
    private const val WRONG_PIN = 3
}
