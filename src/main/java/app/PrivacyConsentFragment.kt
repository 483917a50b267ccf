/*
 * Shows the onboarding privacy consent screen. initViews makes this fragment the binding's
 * listener, enables the location checkbox only while the consent switch is on, and loads the
 * privacy link. Toggling consent keeps that checkbox in step and tracks each agreement. Continuing
 * notifies whichever host implements ConsentAcceptedListener.
 */
package app

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.Analytics
import o.BaseBindingFragment as BindingFragment
import o.findHost

class PrivacyConsentFragment : BindingFragment<PrivacyConsentBinding>(), PrivacyConsentListener {
    override val primaryText: String = "prelogin:activation:app:privacy+consent"

    override val secondaryText: String = "activation"

    override val layoutId: Int
        get() = R.layout.onboard_privacy_settings_fragment

    override fun initViews(arguments: Bundle?) {
        requireBinding().setListener(this)
        requireBinding().locationServiceCheckbox.isEnabled = requireBinding().bindSwitch.isChecked
        requireBinding().linkPrivacy.loadUrl(getString(R.string.lbl_consent_privacy_link))
    }

    override fun onContinueClicked() {
        // If no host implementing the interface is found, the ?. call is skipped and nothing
        // happens.
        findHost(null, ConsentAcceptedListener::class.java)?.onPrivacyConsentAccepted()
    }

    override fun onConsentCheckedChanged(checked: Boolean) {
        requireBinding().locationServiceCheckbox.isEnabled = checked
        if (checked) {
            Analytics.trackAction(context,
                "prelogin:activation:app:privacy+consent:sdr+agree", secondaryText
            )
        }
    }

    interface ConsentAcceptedListener {
        fun onPrivacyConsentAccepted()
    }
}
