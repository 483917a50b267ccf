package o

import org.koin.core.scope.Scope as ServiceLocator
import org.koin.core.parameter.ParametersHolder as RecognizerParameters

/**
 * Builds nothing. It returns the locator's TimestampRecognizer, cast to PidRecognizer.
 */
val ServiceLookupFactory: (ServiceLocator, RecognizerParameters) -> PidRecognizer = { scope, recognizer ->
    scope.get<Any>(TimestampRecognizer::class, null, null) as PidRecognizer
}
