package o

import org.koin.core.scope.Scope as ApplicationHolder
import org.koin.core.parameter.ParametersHolder as RecognizerScope

/**
 * Ignores both arguments and builds a new DefaultRecognizerError on each call.
 */
object ErrorLambda : (ApplicationHolder, RecognizerScope) -> RecognizerError {

    override fun invoke(
        source: ApplicationHolder,
        kodein: RecognizerScope
    ): RecognizerError = DefaultRecognizerError()
}
