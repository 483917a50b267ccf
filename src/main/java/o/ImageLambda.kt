package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ImageLambda : (Scope, ParametersHolder) -> ImageRecognizerBase {

    /**
     * Reads resources directly from the resolved application, without a Context cast.
     */
    override fun invoke(
        from: Scope,
        into: ParametersHolder
    ): ImageRecognizerBase = ImageRecognizer(ApplicationResolver.resolveApplication(from).resources)
}
