/*
 * A dependency factory that ignores its scope and parameters and returns a new default result sink
 * on each call.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ResultSinkFactory : (Scope, ParametersHolder) -> ResultContract.Sink {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ResultContract.Sink {
        return DefaultResultSink()
    }
}
