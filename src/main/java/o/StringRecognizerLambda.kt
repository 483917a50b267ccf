package o

import android.content.Context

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
