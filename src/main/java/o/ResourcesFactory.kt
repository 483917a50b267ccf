/*
 * Builds ResourcesRecognizerImpl from the scope's application, cast to CrashableApplication, and
 * from that application's resources.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ResourcesFactory: (Scope, ParametersHolder) -> ResourcesRecognizer = { scope, parameters ->
    ResourcesRecognizerImpl(applicationOf(scope) as CrashableApplication, applicationOf(scope).resources)
}
