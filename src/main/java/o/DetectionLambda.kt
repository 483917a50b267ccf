package o

import org.koin.core.scope.Scope as ApplicationHolder
import org.koin.core.parameter.ParametersHolder as RecognizerScope

/**
 * Ignores both arguments and builds a new DetectionStatus on each call.
 */
object DetectionLambda : (ApplicationHolder, RecognizerScope) -> DetectionResult<*> {

    override fun invoke(
        source: ApplicationHolder,
        kodein: RecognizerScope
    ): DetectionResult<*> = DetectionStatus()
}
