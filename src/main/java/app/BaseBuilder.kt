package app

/**
 * Base of the shared [SessionFileBuilder]; its callers use no member of it.
 */
abstract class BaseBuilder
