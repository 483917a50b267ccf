package o

/** The bank's answer to a PIN login (dash/loginToken); the request that gets it is hidden. */
class LoginResult
