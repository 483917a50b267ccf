/*
 * Koin definition that creates a new OsCode per call; it is registered with the Factory kind, so
 * every lookup gets a fresh instance.
 */
package o

import org.koin.core.parameter.ParametersHolder as CyprusOldIdBackRecognizer1
import org.koin.core.scope.Scope as getExpiresOn

object OsCodeFactory : Function2<getExpiresOn, CyprusOldIdBackRecognizer1, OsCode> {
    override fun invoke(scope: getExpiresOn, parameters: CyprusOldIdBackRecognizer1): OsCode {
        return OsCode()
    }
}
