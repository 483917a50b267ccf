package o

import org.koin.core.scope.Scope as ServiceLocator
import org.koin.core.parameter.ParametersHolder as RecognizerParameters

/**
 * Recognizer parameters are ignored. Only the locator's application is passed on.
 */
val SessionContextFactory: (ServiceLocator, RecognizerParameters) -> ContextRecognizer = { scope, recognizer ->
    ContextRecognizerImpl(applicationOf(scope))
}
