/*
 * Koin definition building an AndroidAppInfoProvider over the application resolved from the scope,
 * registered as the AppInfoProvider singleton.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ResourceLambda : (Scope, ParametersHolder) -> AppInfoProvider {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AppInfoProvider {
        return AndroidAppInfoProvider(ApplicationResolver.resolveApplication(scope))
    }
}
