/*
 * Koin definition that creates a new OsData per call; it is registered with the Factory kind, so
 * every lookup gets a fresh instance.
 */
package o

import org.koin.core.parameter.ParametersHolder as CyprusOldIdBackRecognizer1
import org.koin.core.scope.Scope as getExpiresOn

object OsDataFactory : Function2<getExpiresOn, CyprusOldIdBackRecognizer1, OsData> {
    override fun invoke(scope: getExpiresOn, parameters: CyprusOldIdBackRecognizer1): OsData {
        return OsData()
    }

}
