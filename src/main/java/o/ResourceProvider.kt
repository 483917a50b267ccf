package o

/**
 * Source of the app's resources.
 */
interface ResourceProvider
