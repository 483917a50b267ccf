/*
 * Screen offering to request a code for a PIN reset. Its primary action records an analytics tap
 * and then notifies a ResetPinCodeRequestListener host.
 */
package ui

import android.os.Bundle
import o.Analytics
import o.findHost

internal class ResetPinCodeRequestFragment : BindingFragment<ResetPinCodeRequestBinding>(), AnalyticsScreen {

    override val pageName: String = "prelogin:reset+pin:email:code+request"

    override val siteSection: String = "activation"

    override val showsToolbar = true

    override val toolbarTitle: String get() = getString(2131886945)

    override fun initViews(savedInstanceState: Bundle?) {
        requireBinding().setHandler(this)
    }

    override fun onPrimaryAction() {
        Analytics.trackAction(
            context,
            "prelogin:reset+pin:email:code+request:cta+insert",
            "activation"
        )
        // Tracking runs before the lookup, so the tap is recorded even when no host listens.
        findHost(null, ResetPinCodeRequestListener::class.java)?.onRequestCodeClicked()
    }

    override val layoutId = 2131558581

    interface ResetPinCodeRequestListener {
        fun onRequestCodeClicked()
    }

    companion object
}
