package o

/**
 * The token of a signed-in session that a picker may hand on with its items; no caller reads a
 * member of it.
 */
class SessionToken
