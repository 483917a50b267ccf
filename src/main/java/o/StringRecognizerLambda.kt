package o

import android.content.Context
import org.koin.core.scope.Scope as ApplicationHolder
import org.koin.core.parameter.ParametersHolder as RecognizerScope

object StringRecognizerLambda : (ApplicationHolder, RecognizerScope) -> NavigationStack {

    override fun invoke(
        delegate: ApplicationHolder,
        coder: RecognizerScope
    ): NavigationStack {
        // Throws ClassCastException if the resolved application is not a Context.
        val base = ApplicationResolver.resolveApplication(delegate) as Context
        return StringRecognizer(base)
    }
}
