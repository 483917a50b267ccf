package o

import org.koin.core.scope.Scope as ApplicationHolder
import org.koin.core.parameter.ParametersHolder as RecognizerScope

object ImageLambda : (ApplicationHolder, RecognizerScope) -> ImageRecognizerBase {

    /**
     * Reads resources directly from the resolved application, without a Context cast.
     */
    override fun invoke(
        from: ApplicationHolder,
        into: RecognizerScope
    ): ImageRecognizerBase = ImageRecognizer(ApplicationResolver.resolveApplication(from).resources)
}
