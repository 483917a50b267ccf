package validation

/**
 * The form, screen or element a validator belongs to.
 */
interface ValidationContext
