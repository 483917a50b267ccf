package o

import okhttp3.Response

/** The outcome of an onboarding setup call: the bank's response on success, else its error code. */
class SetupResult(val isSuccess: Boolean, val result: Response?, val errorCode: String?)
