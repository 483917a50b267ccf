package o

import android.content.Context
import org.koin.core.scope.Scope as ApplicationHolder
import org.koin.core.parameter.ParametersHolder as RecognizerScope

object ResourceLambda : (ApplicationHolder, RecognizerScope) -> AppInfoProvider {

    override fun invoke(
        source: ApplicationHolder,
        kodein: RecognizerScope
    ): AppInfoProvider {
        // Throws ClassCastException if the resolved application is not a Context.
        val base = ApplicationResolver.resolveApplication(source) as Context
        return AndroidAppInfoProvider(base)
    }
}
