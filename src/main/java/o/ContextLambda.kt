package o

import android.content.Context
import org.koin.core.scope.Scope as ApplicationHolder
import org.koin.core.parameter.ParametersHolder as RecognizerScope
import common.MainApplication

object ContextLambda : (ApplicationHolder, RecognizerScope) -> ApplicationRecognizer {

    override fun invoke(
        holder: ApplicationHolder,
        scope: RecognizerScope
    ): ApplicationRecognizer {
        val base = ApplicationResolver.resolveApplication(holder) as Context
        // Both casts throw ClassCastException if the application context is not MainApplication.
        val app = base.applicationContext as MainApplication
        return app
    }
}
