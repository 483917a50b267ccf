package o

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder as DefinitionParameters

object RecordFactory : (DependencyScope, DefinitionParameters) -> RecordSource {
    override fun invoke(
        scope: DependencyScope,
        params: DefinitionParameters
    ): RecordSource {
        // Parameters are ignored, and each call constructs a new DefaultRecordSource.
        return DefaultRecordSource() as RecordSource
    }
}
