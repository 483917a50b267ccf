/*
 * Creates a new BitmapRecognizerImpl and ignores both the scope and the parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val BitmapRecognizerFactory: (Scope, ParametersHolder) -> BitmapRecognizer = { scope, parameters -> BitmapRecognizerImpl() }
