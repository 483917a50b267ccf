/*
 * Koin definition supplying a new DefaultRecognizerError as the RecognizerError singleton,
 * ignoring its arguments.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ErrorLambda : (Scope, ParametersHolder) -> RecognizerError {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RecognizerError = DefaultRecognizerError()
}
