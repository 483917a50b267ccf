/*
 * Koin definition for the ApplicationRecognizer singleton: it resolves the application from the
 * scope and casts its application context to MainApplication.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import common.MainApplication

object ContextLambda : (Scope, ParametersHolder) -> ApplicationRecognizer {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ApplicationRecognizer {
        // Throws ClassCastException if the application context is not MainApplication.
        return ApplicationResolver.resolveApplication(scope).applicationContext as MainApplication
    }
}
