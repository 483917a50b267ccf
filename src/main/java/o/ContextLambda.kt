package o

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import common.MainApplication

object ContextLambda : (Scope, ParametersHolder) -> ApplicationRecognizer {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ApplicationRecognizer {
        val base = ApplicationResolver.resolveApplication(scope) as Context
        // Both casts throw ClassCastException if the application context is not MainApplication.
        val app = base.applicationContext as MainApplication
        return app
    }
}
