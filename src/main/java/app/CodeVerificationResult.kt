package app

/** The answer to a code check: success, else the bank's error code. */
class CodeVerificationResult(val success: Boolean, val errorCode: String?)
