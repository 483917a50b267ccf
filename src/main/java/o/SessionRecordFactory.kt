/*
 * Koin builder that ignores the scope and parameters and returns a new SessionRecordImpl each time
 * it is called.
 */
package o

import org.koin.core.parameter.ParametersHolder as SessionOptions
import org.koin.core.scope.Scope as SessionKey

internal object SessionRecordFactory : (SessionKey, SessionOptions) -> SessionRecord {

    override fun invoke(key: SessionKey, options: SessionOptions): SessionRecord = SessionRecordImpl()
}
