package o

/**
 * The service that o.FeatureModules binds; the tree names no member of it.
 */
interface FeatureService
