/*
 * Shows a consent screen whose next button is enabled only while the consent checkbox is checked,
 * and on next records an analytics action and hands the typed text to a host implementing
 * OnTextSubmitted. The binding's listener routes checkbox changes and clicks back into this
 * fragment.
 */
package app

import android.os.Bundle
import o.Analytics
import o.BaseBindingFragment as TrackedBindingFragment
import o.findHost

class ActivationConsentFragment : TrackedBindingFragment<ActivationConsentBinding>(), ActivationConsentListener {
    interface OnTextSubmitted {
        fun onTextSubmitted(text: String)
    }

    override val primaryText = "prelogin:activation:app:token+consent"
    override val secondaryText = "activation"

    // Layout resource id
    override val layoutId: Int = 2131558598

    override fun initViews(savedInstanceState: Bundle?) {
        binding.listener = this
        // Syncs the button with the checkbox at setup, so a checkbox that starts checked does not
        // leave the button disabled.
        binding.nextButton.isEnabled = binding.consentCheckBox.isChecked
    }

    override fun onConsentChanged() {
        binding.nextButton.isEnabled = binding.consentCheckBox.isChecked
    }

    override fun onNextClicked() {
        Analytics.trackAction(context, "prelogin:activation:app:token+consent:cta+next", "activation")
        // If no OnTextSubmitted host is found, the entered text is dropped and nothing else
        // happens.
        findHost(null, OnTextSubmitted::class.java)
            ?.onTextSubmitted(binding.ctaInput.text.toString())
    }

}
