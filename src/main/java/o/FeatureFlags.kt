package o

/** The login's feature switches; each is off unless a flavour of the app turns it on. */
object FeatureFlags {
    /** A forgotten PIN resets the app (instead of the PIN reset screens). */
    @JvmStatic
    fun isAppResetOnForgotPin(): Boolean = false

    /** A forgotten PIN is reset outside the login (o.ResetPinActivity). */
    @JvmStatic
    fun isForgotPinExternal(): Boolean = false

    /** An unauthorized answer ends the token and goes to o.AuthHelper. */
    @JvmStatic
    fun isUnauthorizedHandled(): Boolean = false

    /** A prompt (o.LoginPromptFragment) follows a successful login. */
    @JvmStatic
    fun isLoginPromptEnabled(): Boolean = false

    /** Key store keys are kept in the StrongBox. */
    @JvmStatic
    fun isStrongBoxEnabled(): Boolean = false
}
