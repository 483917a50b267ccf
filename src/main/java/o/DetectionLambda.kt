/*
 * Koin definition supplying a new DetectionStatus as the DetectionResult singleton, ignoring scope
 * and parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object DetectionLambda : (Scope, ParametersHolder) -> DetectionResult<*> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DetectionResult<*> = DetectionStatus()
}
