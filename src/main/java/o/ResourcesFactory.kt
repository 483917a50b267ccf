package o

import org.koin.core.scope.Scope as ServiceLocator
import org.koin.core.parameter.ParametersHolder as RecognizerParameters

/**
 * Needs the application to be a CrashableApplication, or the cast throws.
 */
val ResourcesFactory: (ServiceLocator, RecognizerParameters) -> ResourcesRecognizer = { scope, recognizer ->
    ResourcesRecognizerImpl(applicationOf(scope) as CrashableApplication, applicationOf(scope).resources)
}
