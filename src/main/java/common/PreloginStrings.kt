package common

import android.content.Context

/**
 * Open so subclasses can override page names. Names use ':' between sections and '+' in place of
 * spaces.
 */
open class PreloginStrings(context: Context) {

    private val appComponent: AppComponent = AppComponent.from(context)

    open fun generateToken(): String = "online:token:generate+token"

    /**
     * Name of the page that prompts the user to activate the app with a password.
     */
    open fun activatePassword(): String = "prelogin:activation:app:activate+with+password"

    /**
     * Name of the page that prompts the user to create a PIN code.
     *
     * @param isApp if `true`, the user is activating the app, otherwise a token.
     */
    open fun createPin(isApp: Boolean): String = if (isApp) {
        "prelogin:activation:app:create+pin+code"
    } else {
        "prelogin:activation:token:create+pin+code"
    }

    /**
     * The optional page names are null unless a subclass supplies one.
     */
    open fun optionalPassword(): String? = null

    open fun optionalPin(): String? = null

    open fun optionalToken(): String? = null

}
