/*
 * Returns the shared instance held by the application context, which is cast to AppHandle; the
 * cast throws if the context is not one.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ApplicationContextReader: (Scope, ParametersHolder) -> Any = { scope, parameters ->
    (applicationOf(scope).applicationContext as AppHandle).sharedInstance()
}
