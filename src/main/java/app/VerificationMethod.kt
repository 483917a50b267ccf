package app

/** A way to verify the user, named by its key (e.g. "verificationMethodType/phoneNumber"). */
class VerificationMethod(val key: String)
