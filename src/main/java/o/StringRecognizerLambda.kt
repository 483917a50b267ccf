package o

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object StringRecognizerLambda : (Scope, ParametersHolder) -> NavigationStack {

    override fun invoke(
        delegate: Scope,
        coder: ParametersHolder
    ): NavigationStack {
        // Throws ClassCastException if the resolved application is not a Context.
        val base = ApplicationResolver.resolveApplication(delegate) as Context
        return StringRecognizer(base)
    }
}
