package o

import org.koin.core.scope.Scope as ServiceLocator
import org.koin.core.parameter.ParametersHolder as RecognizerParameters

/**
 * The application context must be an AppHandle, or the cast throws.
 */
val ApplicationContextReader: (ServiceLocator, RecognizerParameters) -> Any = { scope, recognizer ->
    (applicationOf(scope).applicationContext as AppHandle).sharedInstance()
}
