package o

/**
 * The [FeatureService] that o.SharedStateFactory builds over its data source.
 */
class FeatureServiceImpl(private val dataSource: FeatureDataSource) : FeatureService
