package o

/**
 * The data source a [FeatureServiceImpl] is built on, resolved from the Koin scope.
 */
interface FeatureDataSource
