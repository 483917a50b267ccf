package o

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ResourceLambda : (Scope, ParametersHolder) -> AppInfoProvider {

    override fun invoke(
        source: Scope,
        kodein: ParametersHolder
    ): AppInfoProvider {
        // Throws ClassCastException if the resolved application is not a Context.
        val base = ApplicationResolver.resolveApplication(source) as Context
        return AndroidAppInfoProvider(base)
    }
}
