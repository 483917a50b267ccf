package o

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ResourceLambda : (Scope, ParametersHolder) -> AppInfoProvider {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AppInfoProvider {
        // Throws ClassCastException if the resolved application is not a Context.
        val base = ApplicationResolver.resolveApplication(scope) as Context
        return AndroidAppInfoProvider(base)
    }
}
