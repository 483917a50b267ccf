package app

import kotlin.properties.Delegates

/**
 * The "CheckOTPResult" answer of checkOTPCode.
 */
open class CheckOtpResult {
    var checkSuccessful: Boolean by Delegates.notNull()
    var attemptsLeft: Int? = null
    var sessionId: String? = null
    var userId: String? = null
    var additionalData: List<Any?>? = null
}
