/*
 * Koin definition that returns the LicenseFile object as the NativeName, ignoring both its scope
 * and its parameters.
 */
package o

import org.koin.core.parameter.ParametersHolder as CyprusOldIdBackRecognizer1
import org.koin.core.scope.Scope as getExpiresOn

object NativeNameFactory : Function2<getExpiresOn, CyprusOldIdBackRecognizer1, NativeName> {
    override fun invoke(scope: getExpiresOn, parameters: CyprusOldIdBackRecognizer1): NativeName {
        return LicenseFile
    }
}
