/*
 * A dependency factory that ignores its scope and parameters and returns a new default record
 * source.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object RecordFactory : (Scope, ParametersHolder) -> RecordSource {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RecordSource {
        return DefaultRecordSource()
    }
}
