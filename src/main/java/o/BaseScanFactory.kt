/*
 * Koin definition that ignores its scope and parameters and always returns the ScanStarter object,
 * typed as the BaseScanActivity alias.
 */
package o

import o.ScanStarter
import o.ScanStarter as BaseScanActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BaseScanFactory : Function2<Scope, ParametersHolder, BaseScanActivity> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BaseScanActivity {
        return ScanStarter
    }
}
