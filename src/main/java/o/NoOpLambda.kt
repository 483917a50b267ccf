/*
 * Koin definition returning the DefaultChipStrokeWidth object as the ChipStrokeWidth singleton,
 * ignoring its arguments.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object NoOpLambda : (Scope, ParametersHolder) -> ChipStrokeWidth {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ChipStrokeWidth = DefaultChipStrokeWidth
}
