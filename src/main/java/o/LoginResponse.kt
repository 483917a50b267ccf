package o

/** The bank's answer to a login request (PIN or fingerprint), kept by the app as its login result. */
class LoginResponse<T>(val result: T?)
