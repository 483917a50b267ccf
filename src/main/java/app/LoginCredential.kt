package app

/**
 * What a login sends to prove the user: the PIN typed in, or nothing ([DEFAULT]) when a saved
 * session stands for it. A biometric login hands an empty PIN.
 */
class LoginCredential private constructor(val pin: String?) {

    companion object {
        @JvmField
        val DEFAULT = LoginCredential(null)

        @JvmStatic
        fun fromPin(pin: String): LoginCredential = LoginCredential(pin)
    }
}
