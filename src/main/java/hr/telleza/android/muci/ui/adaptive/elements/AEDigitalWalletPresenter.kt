package hr.telleza.android.muci.ui.adaptive.elements

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import o.DigitalWalletElement

/**
 * Base presenter for digital wallet elements.
 */
abstract class AEDigitalWalletPresenter protected constructor() : AEAbstractPresenter<DigitalWalletElement>(null, null, null)
{
}
