package app

/** The answer to a contact-data check: the data on success, else the bank's error code. */
class ContactVerificationResult(val success: Boolean, val data: String?, val errorCode: String?)
