package o

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope as DependencyScope

object PresenterStateFactory : (DependencyScope, DefinitionParameters) -> WebPresenterState {
    override fun invoke(
        scope: DependencyScope,
        params: DefinitionParameters
    ): WebPresenterState {
        // Callers must pass a List at index 0 and PresenterOptions at index 1, or a cast fails.
        return WebPresenterState(
            params.elementAt<Any>(0, List::class) as List<*>,
            params.elementAt<Any>(1, PresenterOptions::class) as PresenterOptions
        )
    }
}
