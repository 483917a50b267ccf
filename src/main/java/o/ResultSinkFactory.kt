package o

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder as DefinitionParameters

object ResultSinkFactory : (DependencyScope, DefinitionParameters) -> ResultContract.Sink {
    override fun invoke(
        scope: DependencyScope,
        params: DefinitionParameters
    ): ResultContract.Sink {
        // Parameters are ignored, and this factory is registered under a singleton definition.
        return DefaultResultSink() as ResultContract.Sink
    }
}
