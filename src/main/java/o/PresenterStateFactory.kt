/*
 * Builds a web presenter state from the first two parameters passed in at lookup.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PresenterStateFactory : (Scope, ParametersHolder) -> WebPresenterState {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): WebPresenterState {
        // Order matters: index 0 must be a List and index 1 PresenterOptions, or these casts
        // throw.
        return WebPresenterState(
            parameters.elementAt<Any>(0, List::class) as List<*>,
            parameters.elementAt<Any>(1, PresenterOptions::class) as PresenterOptions
        )
    }
}
