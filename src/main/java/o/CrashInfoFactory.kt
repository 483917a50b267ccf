/*
 * Koin definition that returns a new CrashlyticsReportApplicationExitInfo.Holder on each call; it
 * is registered with the Factory kind, so every lookup receives a separate holder.
 */
package o

import org.koin.core.parameter.ParametersHolder as CyprusOldIdBackRecognizer1
import org.koin.core.scope.Scope as getExpiresOn

object CrashInfoFactory : Function2<getExpiresOn, CyprusOldIdBackRecognizer1, CrashlyticsReportApplicationExitInfo.Holder> {
    override fun invoke(scope: getExpiresOn, parameters: CyprusOldIdBackRecognizer1): CrashlyticsReportApplicationExitInfo.Holder {
        return CrashlyticsReportApplicationExitInfo.Holder()
    }
}
