/*
 * Builds CancelRecognizerImpl from the application resolved for the given scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ContextCancelFactory: (Scope, ParametersHolder) -> CancelRecognizer = { scope, parameters ->
    CancelRecognizerImpl(applicationOf(scope))
}
