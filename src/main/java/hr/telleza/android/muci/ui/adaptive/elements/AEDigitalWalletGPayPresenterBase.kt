package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.AEDigitalWallet as DigitalWalletElement
import o.ElementFragment
import o.WalletInfo

/**
 * Base of the wallet presenters that add a card to the phone's wallet: inflates the wallet button's
 * layout and shows the add button only when the subclass says the card can be added.
 */
abstract class AEDigitalWalletGPayPresenterBase<BINDING : ViewDataBinding>(
        target: ElementFragment,
        data: DigitalWalletElement,
        container: ViewGroup
) : AEDigitalWalletPresenter(target, data, container)
{
    val binding: BINDING = DataBindingUtil.inflate(LayoutInflater.from(target.requireContext()), hr.telleza.android.jimba.mUCI.sme.sk.R.layout.element_ae_wallet_gpay, container, false)

    val host: ElementFragment get() = fragment

    /** The phone's wallet, asked on first use. */
    val walletInfo = lazy { WalletInfo(fragment.requireContext()) }

    abstract fun shouldShowAddButton(): Boolean

    override fun binding(): ViewDataBinding = binding

    override fun onBind()
    {
        super.onBind()

        binding.root.findViewById<View>(hr.telleza.android.jimba.mUCI.sme.sk.R.id.btnAddToGpay).visibility = if (shouldShowAddButton()) View.VISIBLE else View.GONE
    }
}
