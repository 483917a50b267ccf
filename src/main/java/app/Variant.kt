package app

/**
 * Base of the shared [DefaultVariant]; its callers use no member of it.
 */
abstract class Variant
