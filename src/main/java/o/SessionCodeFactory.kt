/*
 * A dependency factory that ignores its inputs and returns a new default session code.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SessionCodeFactory : (Scope, ParametersHolder) -> SessionCode {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionCode {
        return DefaultSessionCode()
    }
}
