/*
 * Builds TimestampRecognizerImpl from the application resolved for the given scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val TimestampFactory: (Scope, ParametersHolder) -> TimestampRecognizer = { scope, parameters ->
    TimestampRecognizerImpl(applicationOf(scope))
}
