/*
 * Koin definition that builds a new ConsumeResultFrom.Result, ignoring scope and parameters;
 * because it is registered as a singleton, Koin calls it only once.
 */
package o

import org.koin.core.parameter.ParametersHolder as CyprusOldIdBackRecognizer1
import org.koin.core.scope.Scope as getExpiresOn

object ConsumeResultFactory : Function2<getExpiresOn, CyprusOldIdBackRecognizer1, ConsumeResultFrom.Result> {
    override fun invoke(scope: getExpiresOn, parameters: CyprusOldIdBackRecognizer1): ConsumeResultFrom.Result {
        return ConsumeResultFrom.Result()
    }
}
