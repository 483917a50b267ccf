package o

/**
 * The "AuthenticationResult" answer of authenticate.
 */
class AuthenticationResult {
    @JvmField
    var authId: String? = null
}
