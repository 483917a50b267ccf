/*
 * Builds ContextRecognizerImpl from the application resolved for the given scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val SessionContextFactory: (Scope, ParametersHolder) -> ContextRecognizer = { scope, parameters ->
    ContextRecognizerImpl(applicationOf(scope))
}
