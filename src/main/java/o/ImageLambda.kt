/*
 * Koin definition building an ImageRecognizer from the scope's application resources, registered
 * as the ImageRecognizerBase singleton.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ImageLambda : (Scope, ParametersHolder) -> ImageRecognizerBase {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ImageRecognizerBase = ImageRecognizer(ApplicationResolver.resolveApplication(scope).resources)
}
