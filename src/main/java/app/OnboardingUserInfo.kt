package app

/**
 * The "OnboardingUserInfo" answer of checkOnboardingCredentials.
 */
open class OnboardingUserInfo {
    var userId: String? = null
    var maskedPhoneNumber: String? = null
    var maskedEmailAddress: String? = null
    var sessionId: String? = null
    var errorCode: Int? = null
    var additionalData: List<Any?>? = null
}
