/*
 * Koin definition building a StringRecognizer over the application resolved from the scope,
 * registered as the NavigationStack singleton.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object StringRecognizerLambda : (Scope, ParametersHolder) -> NavigationStack {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): NavigationStack {
        return StringRecognizer(ApplicationResolver.resolveApplication(scope))
    }
}
