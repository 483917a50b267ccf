/*
 * A dependency factory that ignores its scope and parameters and returns a new default exit-info
 * source on every call.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ExitInfoFactory : (Scope, ParametersHolder) -> ExitInfo.Source {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ExitInfo.Source {
        return DefaultExitInfoSource()
    }
}
