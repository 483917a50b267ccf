package o

/** The answer of a verification: verified with a token, or not, with an error code. */
class VerificationResult(val isVerified: Boolean, val token: String?, val code: Int?)
