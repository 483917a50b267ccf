package o

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object StringRecognizerLambda : (Scope, ParametersHolder) -> NavigationStack {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): NavigationStack {
        // Throws ClassCastException if the resolved application is not a Context.
        val base = ApplicationResolver.resolveApplication(scope) as Context
        return StringRecognizer(base)
    }
}
