/*
 * Supplies the fixed analytics screen-name strings for the activate-with-user-id flow by
 * overriding the name properties and method of AnalyticsScreenNames.
 */
package app

import android.content.Context

class ActivateWithUserIdScreenNames(context: Context) : AnalyticsScreenNames(context) {

    override val firebaseScreenName: String
        get() = "prelogin:activation:app:activate+with+user+id"

    override val loadingScreenName: String
        get() = "prelogin:activation:app:activate+with+user+id:inf+browser+page"

    override val pinScreenFromEcrScreenName: String
        get() = "prelogin:activation:app:activate+with+user+id:cta+reset+pin"

    /**
     * The authorizationResult argument is ignored, so both outcomes report the same
     * fingerprint-selection name.
     */
    override fun fingerprintEnrollmentScreenName(authorizationResult: Boolean): String =
        "prelogin:activation:app:fingerprint+selection"

    override val fingerprintEnrollmentFlowCancelledScreenName: String
        get() = "prelogin:activation:app:fingerprint+selection:cta+next"

    override val qrCodeScreenName: String
        get() = "online:token:qr:generated+token"
}
