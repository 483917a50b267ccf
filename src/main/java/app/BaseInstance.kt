package app

/**
 * Base of the shared [DefaultInstance]; its callers use no member of it.
 */
abstract class BaseInstance
