package app

/**
 * A number held in a [VerifiedNumberRegistry]; its callers read no member of it.
 */
class NumberEntry
