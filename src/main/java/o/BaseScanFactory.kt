package o

import o.ScanStarter
import o.ScanStarter as BaseScanActivity
import org.koin.core.parameter.ParametersHolder as CyprusOldIdBackRecognizer1
import org.koin.core.scope.Scope as getExpiresOn

object BaseScanFactory : Function2<getExpiresOn, CyprusOldIdBackRecognizer1, BaseScanActivity> {
    /**
     * This hands out the shared ScanStarter object whatever the scope or parameters.
     */
    override fun invoke(scope: getExpiresOn, parameters: CyprusOldIdBackRecognizer1): BaseScanActivity {
        return ScanStarter
    }
}
