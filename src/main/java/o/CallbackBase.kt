package o

/**
 * Base of ResponseCallback; its users call no members of it.
 */
interface CallbackBase
