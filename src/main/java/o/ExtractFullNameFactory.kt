/*
 * Koin definition that looks up the Android Context in the scope and wraps it in a
 * ContextExtractFullName; the lookup throws if no Context is bound.
 */
package o

import android.content.Context
import org.koin.core.parameter.ParametersHolder as CyprusOldIdBackRecognizer1
import org.koin.core.scope.Scope as getExpiresOn

object ExtractFullNameFactory : Function2<getExpiresOn, CyprusOldIdBackRecognizer1, ExtractFullName<Ignore>> {
    override fun invoke(scope: getExpiresOn, parameters: CyprusOldIdBackRecognizer1): ExtractFullName<Ignore> {
        val context: Context = scope.get(Context::class, null, null)
        return ContextExtractFullName(context)
    }
}
