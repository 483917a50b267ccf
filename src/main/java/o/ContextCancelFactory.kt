package o

import org.koin.core.scope.Scope as ServiceLocator
import org.koin.core.parameter.ParametersHolder as RecognizerParameters

/**
 * Wraps the locator's application. The recognizer parameters are never read.
 */
val ContextCancelFactory: (ServiceLocator, RecognizerParameters) -> CancelRecognizer = { scope, recognizer ->
    CancelRecognizerImpl(applicationOf(scope))
}
