package validation

/**
 * Optional observer of a limit comparison.
 */
interface ComparisonListener
