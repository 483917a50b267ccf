/*
 * Offers the add to Google Pay button only for a card whose reference differs from the wallet's
 * current reference. On bind, it re-pins that button inside its container according to the host
 * type.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.ViewGroup
import o.CardTarget
import androidx.constraintlayout.widget.ConstraintSet
import app.AEDigitalWallet as DigitalWalletElement
import o.FullWidthHost
import o.ElementFragment
import databinding.ElementAeWalletGpayBinding as WalletButtonBinding
import o.WalletInfo

/**
 * Presenter for the add to Google Pay button.
 */
open class AEDigitalWalletGPayPresenter(
        target: ElementFragment,
        data: DigitalWalletElement,
        container: ViewGroup
) : AEDigitalWalletGPayPresenterBase<WalletButtonBinding>(target, data, container)
{
    /**
     * True when the target's card reference matches the current wallet reference.
     */
    val isInWallet = lazy {
        (target as? CardTarget)?.cardData?.referenceId == (walletInfo.value as WalletInfo).currentReferenceId()
    }

    /**
     * Reading isInWallet.value here forces the lazy check during construction, so the answer is
     * fixed for the presenter's lifetime. For a target that is not a CardTarget the left side is
     * null, and the card counts as in the wallet only when the current reference is null too.
     */
    private val canAdd = !isInWallet.value

    final override fun shouldShowAddButton(): Boolean = canAdd

    final override fun onBind()
    {
        super<AEDigitalWalletGPayPresenterBase>.onBind()

        // Cloning copies the container's existing constraints, so applying the set below changes
        // only the button's reconnected edges.
        val constraintSet = ConstraintSet()
        constraintSet.clone((binding() as WalletButtonBinding).container)

        // Sides: 3 = top, 4 = bottom, 6 = start, 7 = end
        if(host is FullWidthHost)
        {
            // Start and end together centre the button horizontally across the full-width
            // container.
            with(constraintSet)
            {
                connect(hr.telleza.android.jimba.mUCI.sme.sk.R.id.btnAddToGpay, 6, hr.telleza.android.jimba.mUCI.sme.sk.R.id.container, 6)
                connect(hr.telleza.android.jimba.mUCI.sme.sk.R.id.btnAddToGpay, 7, hr.telleza.android.jimba.mUCI.sme.sk.R.id.container, 7)
                connect(hr.telleza.android.jimba.mUCI.sme.sk.R.id.btnAddToGpay, 3, hr.telleza.android.jimba.mUCI.sme.sk.R.id.container, 3)
            }
        }
        else
        {
            // Other hosts keep the button at the start and constrain it between top and bottom
            // instead of across the width.
            with(constraintSet)
            {
                connect(hr.telleza.android.jimba.mUCI.sme.sk.R.id.btnAddToGpay, 6, hr.telleza.android.jimba.mUCI.sme.sk.R.id.container, 6)
                connect(hr.telleza.android.jimba.mUCI.sme.sk.R.id.btnAddToGpay, 4, hr.telleza.android.jimba.mUCI.sme.sk.R.id.container, 4)
                connect(hr.telleza.android.jimba.mUCI.sme.sk.R.id.btnAddToGpay, 3, hr.telleza.android.jimba.mUCI.sme.sk.R.id.container, 3)
            }
        }

        constraintSet.applyTo((binding() as WalletButtonBinding).container)
    }
}
