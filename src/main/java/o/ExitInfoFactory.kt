package o

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder as DefinitionParameters

object ExitInfoFactory : (DependencyScope, DefinitionParameters) -> ExitInfo.Source {
    override fun invoke(
        scope: DependencyScope,
        params: DefinitionParameters
    ): ExitInfo.Source {
        // Parameters are ignored, and each call constructs a new DefaultExitInfoSource.
        return DefaultExitInfoSource() as ExitInfo.Source
    }
}
