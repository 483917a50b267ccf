package o

import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope as DependencyScope

/**
 * Builds a [FeatureService] from the data source found in the scope.
 */
internal object SharedStateFactory : (DependencyScope, InjectionParameters) -> FeatureService {

    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): FeatureService {
        // Resolves a data source for each call. The cast throws if the scope yields none.
        val dataSource = scope.get(FeatureDataSource::class, null, null) as FeatureDataSource
        return FeatureServiceImpl(dataSource)
    }
}
