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

    /** The app's languages, its own first (the language settings' local option: settings_lan_sk). */
    @JvmStatic
    fun languages(): List<String> = listOf("sk", "en")

    /** The language settings' optional menu item. */
    @JvmStatic
    fun isOptionalItemEnabled(): Boolean = false

    /**
     * The rows of the pre-login security settings (o.PreloginSettingsFragment), by code in the
     * order shown: every row that screen knows (the flavour's own list is not in the tree).
     */
    val securitySettingsItems: List<Int> = listOf(1, 2, 3, 4, 5, 6)

    /** A push message must carry the hash of one of the app's download ids (DOWNLOADIDHASH) to be shown. */
    @JvmStatic
    fun isDownloadHashCheckEnabled(): Boolean = false

    /** The onboarding activation's own switch (o.ActivateOnboardingFragment's hasFlag shows the manual code choice). */
    @JvmStatic
    fun isFlagEnabled(): Boolean = false

    /** The app's id in the store (o.OpenPlayStoreAction opens its page): the app's package. */
    @JvmStatic
    fun getStorePackageName(): String = "hr.telleza.android.jimba.mUCI.sme.sk"

    /** The flags read through the hidden resolver; their names stay hidden. */
    @JvmStatic
    fun dispatch(args: Array<out Any?>, a: Int, b: Int, c: Int): Any =
        throw UnsupportedOperationException("the flag's name is hidden")

    /** The branch/ATM details show a person's document number (app.PoiDetailsView). */
    @JvmStatic
    fun isDocumentNumberEnabled(): Boolean = false

    /** The branch/ATM details hide a person's info lines (app.PoiDetailsView). */
    @JvmStatic
    fun isInfoHidden(): Boolean = false
}
