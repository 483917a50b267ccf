/*
 * Final screen of app activation. It disables back navigation, records a completion state when its
 * views are set up, and on the primary action tracks the tap before notifying an
 * ActivationCompleteListener host.
 */
package ui

import android.os.Bundle
import app.RequestParam
import o.Analytics
import o.findHost

internal open class ActivationCompleteFragment : BindingFragment<ActivationCompleteBinding>(), AnalyticsScreen {

    final override val canGoBack: Boolean = false

    final override val pageName = "prelogin:activation:app:end"

    final override val siteSection = "activation"

    final override fun initViews(savedInstanceState: Bundle?) {
        requireBinding().setScreen(this)
        Analytics.trackState(
            context,
            "crmb.activation.complete",
            listOf(RequestParam("crmb.activation.complete", "1"))
        )
    }

    final override fun onPrimaryAction() {
        Analytics.trackAction(
            context,
            "prelogin:activation:app:end:cta+ok",
            "activation"
        )
        // If no host implements the listener, the safe call skips the notification, but the tap
        // has already been tracked.
        findHost(null, ActivationCompleteListener::class.java)?.onActivationCompleteConfirmed()
    }

    final override val layoutId = 2131558558

    interface ActivationCompleteListener {
        fun onActivationCompleteConfirmed()
    }
}
