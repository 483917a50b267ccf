package hr.telleza.android.muci.ui.adaptive.elements

import android.view.ViewGroup
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import app.AEDigitalWallet as DigitalWalletElement
import o.ElementFragment

/**
 * Base presenter for digital wallet elements.
 */
abstract class AEDigitalWalletPresenter protected constructor(target: ElementFragment, data: DigitalWalletElement, container: ViewGroup) : AEAbstractPresenter<DigitalWalletElement>(target, data, container)
{
}
