/*
 * A fragment holding a fingerprint-login switch. initViews registers it with the view model, sets
 * the switch from the isFPEnabled argument that newInstance stores, and then attaches the toggle
 * listener. onSave and onReset report to a Callback looked up through FragmentUtils. The analytics
 * texts are set only when isJailBreak() is false, and logAnalytics logs only when primaryText was
 * set.
 */
package o

import android.os.Bundle

class FingerprintSettingsFragment : BaseFragment<FingerprintSettingsBinding>(), FingerprintSettings {

    private var fingerprintEnabled: Boolean = false
    private var primaryText: String? = null
    private var secondaryText: String? = null
    private var tertiaryText: String? = null
    /**
     * Never reassigned, so isFingerprintAvailable always returns true.
     */
    private val fingerprintAvailable: Boolean = true

    override fun getPrimaryText(): String? {
        return this.primaryText
    }

    override fun getSecondaryText(): String? {
        return this.secondaryText
    }

    override fun getTertiaryText(): String? {
        return this.tertiaryText
    }

    override fun initViews(bundle: Bundle?) {
        viewModel.setFingerprintSettings(this)

        val arguments = arguments
        // Without arguments the switch starts unchecked, since fingerprintEnabled keeps its
        // default of false.
        if (arguments != null) {
            this.fingerprintEnabled = arguments.getBoolean("isFPEnabled", false)
        }

        // Checking the switch before the listener is attached keeps the initial state from being
        // reported as a toggle.
        viewModel.fingerprintSwitch.isChecked = this.fingerprintEnabled
        viewModel.fingerprintSwitch.setOnCheckedChangeListener(FingerprintSwitchListener(this))

        if (!isJailBreak()) {
            this.primaryText = "online:token:settings:set+fingerprint+login"
            this.secondaryText = "settings"
        }

    }

    override fun isFingerprintAvailable(): Boolean {
        return this.fingerprintAvailable
    }

    override fun getTitle(): String {
        return getString(2131886896)
    }

    override fun getLayoutId(): Int {
        return 2131558584
    }

    interface Callback {

        fun onSave(enabled: Boolean)

        fun onReset()

    }

    override fun onSave() {
        // When no Callback is found, saving does nothing.
        val callback = FragmentUtils.findListener(this, null, Callback::class.java)
        callback?.onSave(viewModel.fingerprintSwitch.isChecked)
    }

    override fun onReset(z: Boolean) {
        // With z false the reset is not forwarded.
        if (z) {
            val callback = FragmentUtils.findListener(this, null, Callback::class.java)
            callback?.onReset()
        }
    }

    override fun logAnalytics() {
        if (this.primaryText != null) {
            // context!! throws if the fragment is not attached.
            AnalyticsLogger.logEvent(context!!, this.primaryText!!, this.secondaryText)
        }
    }

    companion object {

        fun newInstance(enabled: Boolean): FingerprintSettingsFragment {
            val fingerprintSettingsFragment = FingerprintSettingsFragment()
            val bundle = Bundle()
            bundle.putBoolean("isFPEnabled", enabled)
            fingerprintSettingsFragment.arguments = bundle
            return fingerprintSettingsFragment
        }

        fun logToggle(fingerprintSettingsFragment: FingerprintSettingsFragment, isChecked: Boolean) {
            if (!fingerprintSettingsFragment.isJailBreak()) {
                // Logs the on or off event name matching isChecked; nothing is logged when
                // isJailBreak() is true.
                AnalyticsLogger.logEvent(fingerprintSettingsFragment.context!!, if (isChecked) "online:token:settings:sdr+enable+fingerprint+on" else "online:token:settings:sdr+enable+fingerprint+off")
            }
        }

    }

}
