package o

import org.koin.core.scope.Scope as ApplicationHolder
import org.koin.core.parameter.ParametersHolder as RecognizerScope

object NoOpLambda : (ApplicationHolder, RecognizerScope) -> ChipStrokeWidth {

    /**
     * Returns the shared DefaultChipStrokeWidth object instead of a new instance.
     */
    override fun invoke(
        from: ApplicationHolder,
        into: RecognizerScope
    ): ChipStrokeWidth = DefaultChipStrokeWidth
}
