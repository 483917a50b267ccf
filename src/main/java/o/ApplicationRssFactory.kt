package o

import org.koin.core.scope.Scope as ServiceLocator
import org.koin.core.parameter.ParametersHolder as RecognizerParameters

/**
 * The cast throws ClassCastException unless the application is an AppHandle.
 */
val ApplicationRssFactory: (ServiceLocator, RecognizerParameters) -> RssRecognizer = { scope, recognizer ->
    RssRecognizerImpl(applicationOf(scope) as AppHandle)
}
