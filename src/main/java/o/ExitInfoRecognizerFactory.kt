package o

import org.koin.core.scope.Scope as ServiceLocator
import org.koin.core.parameter.ParametersHolder as RecognizerParameters

/**
 * Built on the locator's application. The recognizer parameters are never read.
 */
val ExitInfoRecognizerFactory: (ServiceLocator, RecognizerParameters) -> ExitInfoRecognizer = { scope, recognizer ->
    ExitInfoRecognizerImpl(applicationOf(scope))
}
