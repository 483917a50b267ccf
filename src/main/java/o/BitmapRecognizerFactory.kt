package o

import org.koin.core.scope.Scope as ServiceLocator
import org.koin.core.parameter.ParametersHolder as RecognizerParameters

/**
 * Reads neither the locator nor the parameters, and passes no constructor arguments.
 */
val BitmapRecognizerFactory: (ServiceLocator, RecognizerParameters) -> BitmapRecognizer = { scope, recognizer -> BitmapRecognizerImpl() }
