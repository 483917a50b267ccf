/*
 * Koin definition that builds AEWebViewPresenter.Params from arguments the caller supplies:
 * position 0 is read as a list and position 1 as CloseIconEnabled.
 */
package o

import hr.telleza.android.muci.ui.adaptive.elements.AEWebViewPresenter
import org.koin.core.parameter.ParametersHolder as CyprusOldIdBackRecognizer1
import org.koin.core.scope.Scope as getExpiresOn

object ListPairFactory : Function2<getExpiresOn, CyprusOldIdBackRecognizer1, AEWebViewPresenter.Params> {
    override fun invoke(
        scope: getExpiresOn,
        parameters: CyprusOldIdBackRecognizer1
    ): AEWebViewPresenter.Params {
        // Both values are cast directly, so arguments in the wrong order or of the wrong type fail
        // with a ClassCastException.
        val list = parameters.write(0, List::class) as List<*>
        return AEWebViewPresenter.Params(
            list,
            parameters.write(1, CloseIconEnabled::class) as CloseIconEnabled
        )
    }
}
