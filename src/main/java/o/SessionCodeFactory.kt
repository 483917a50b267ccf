package o

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder as DefinitionParameters

object SessionCodeFactory : (DependencyScope, DefinitionParameters) -> SessionCode {
    /**
     * Scope and parameters are ignored, and each call constructs a new DefaultSessionCode.
     */
    override fun invoke(registry: DependencyScope, recognizer: DefinitionParameters): SessionCode {
        return DefaultSessionCode() as SessionCode
    }
}
