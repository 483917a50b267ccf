/*
 * Koin factory that builds ExitInfoRecognizerImpl over the scope's application, ignoring the
 * request parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ExitInfoRecognizerFactory: (Scope, ParametersHolder) -> ExitInfoRecognizer = { scope, parameters ->
    ExitInfoRecognizerImpl(applicationOf(scope))
}
