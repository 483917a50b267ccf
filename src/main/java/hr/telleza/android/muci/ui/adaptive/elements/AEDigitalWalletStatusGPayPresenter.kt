/*
 * Shows or hides a card's Google Pay status view based on a status check run through a wallet
 * status service resolved from Koin. The presenter registers itself as a listener with that
 * service on bind and unregisters on destroy. A resume event or a listener refresh reruns the
 * check. The check's callback switches to the UI thread and makes the status view visible only
 * when a non-null state comes back.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle as ComponentLifecycle
import org.koin.core.component.KoinComponent
import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import o.ElementFragment
import org.koin.core.component.KoinScopeComponent
import databinding.ViewStatusGooglePayBinding as WalletStatusBinding
import o.WalletStatusChecker
import o.WalletStatusElement
import o.WalletStatusListener
import o.WalletStatusService

/**
 * Presenter showing the Google Pay status view of a card.
 */
class AEDigitalWalletStatusGPayPresenter(
        target: ElementFragment,
        data: WalletStatusElement,
        container: ViewGroup
) : AEAbstractPresenter<WalletStatusElement>(target, data, container), KoinComponent, WalletStatusListener
{
    //region "Properties"
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private val walletStatusService = lazy(KoinPlatformTools.defaultLazyMode()) {
        // Resolves from the component's own scope when it has one, otherwise from the root scope
        // of the Koin instance returned by getKoin below.
        val serviceConnector = when(this)
        {
            is KoinScopeComponent -> scope
            else -> this.getKoin().scopeRegistry.rootScope
        }
        serviceConnector.get<WalletStatusService>(WalletStatusService::class, null, null)
    }


    // Inflated during construction without attaching to the container, so target must already have
    // a context at that point.
    internal val binding: WalletStatusBinding = DataBindingUtil.inflate(LayoutInflater.from(target.requireContext()), hr.telleza.android.jimba.mUCI.sme.sk.R.layout.view_status_google_pay, container, false)

    override fun binding(): ViewDataBinding = binding
    //endregion

    //region "AEAbstractPresenter"
    override fun onBind()
    {
        super<AEAbstractPresenter>.onBind()

        (walletStatusService.value as WalletStatusService).addListener(this)
    }
    //endregion

    //region "Lifecycle state callbacks"
    @OnLifecycleEvent(ComponentLifecycle.Event.ON_RESUME)
    fun onResume() = updateStatus()

    @OnLifecycleEvent(ComponentLifecycle.Event.ON_DESTROY)
    override fun onDestroy()
    {
        super<AEAbstractPresenter>.onDestroy()

        (walletStatusService.value as WalletStatusService).removeListener(this)
    }
    //endregion

    //region "WalletStatusListener"
    override fun refresh() = updateStatus()
    //endregion

    /**
     * Checks the wallet status of the card and shows the status view when a value is returned.
     */
    private fun updateStatus()
    {
        val card = (model as WalletStatusElement).card ?: throw UninitializedPropertyAccessException("")
        // Runs the check in the fragment's lifecycle scope. If the fragment has no activity when
        // the result arrives, the view is left unchanged. A null card on the model throws before
        // any check starts.
        WalletStatusChecker.checkStatus(card, walletStatusService.value as WalletStatusService, (fragment as LifecycleOwner).lifecycleScope, fragment.requireContext(), { state -> fragment.activity?.runOnUiThread { binding.getGoogleStatePay.visibility = if(state != null) View.VISIBLE else View.GONE } }, null)
    }

    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()
}
