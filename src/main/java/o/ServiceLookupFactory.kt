/*
 * Resolves the TimestampRecognizer binding and returns that same instance cast to PidRecognizer;
 * the cast throws ClassCastException if the instance is not one.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ServiceLookupFactory: (Scope, ParametersHolder) -> PidRecognizer = { scope, parameters ->
    scope.get<Any>(TimestampRecognizer::class, null, null) as PidRecognizer
}
