/*
 * Builds RssRecognizerImpl from the scope's application, cast to AppHandle; the cast throws if the
 * application is not one.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ApplicationRssFactory: (Scope, ParametersHolder) -> RssRecognizer = { scope, parameters ->
    RssRecognizerImpl(applicationOf(scope) as AppHandle)
}
