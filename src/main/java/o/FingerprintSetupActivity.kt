/*
 * Lets the user switch fingerprint unlock on or off, for signing or for general use depending on
 * the "isSigning" extra. The activity hosts a setup fragment and reacts to its callbacks. A toggle
 * writes the matching setting, syncs both flags and finishes. When a PIN is needed, a PIN fragment
 * is shown; the entered PIN goes through a task, then biometric authentication, and the authorized
 * cipher is used to save it. Cancelling returns to the setup screen and unchecks its switch.
 */
package o

import android.content.Intent
import android.os.Bundle
import javax.crypto.Cipher

class FingerprintSetupActivity : BaseActivity<ActivityFingerprintSetupBinding>(), FingerprintSetupFragment.Listener, MessageFragment.Listener, PinCodeFragment.Listener, ViewModelFactoryProvider {

    /**
     * Read once on first use; false when the extra is absent, so general fingerprint settings are
     * the default.
     */
    private val isSigning: Boolean by lazy { intent.getBooleanExtra("isSigning", false) }

    override fun provideViewModelFactory(): ViewModelFactory {
        return Injector.component().viewModelFactory()
    }

    override fun getLayoutId(): Int {
        return 2131558435
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        // Only on first creation; after recreation the fragment manager already holds the restored
        // fragment, and adding it again would stack a duplicate.
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) {
            val settings = App.settings(this)
            val enabled = if (isSigning) settings.isSigningFingerprintEnabled() else settings.isFingerprintEnabled()
            // The tag "FingerprintSetupFragment" is what onPinEntered and onPinCancelled use to
            // find this fragment, so it must stay in step with those calls.
            FragmentUtils.showFragment(this, binding.fragmentContainer.id, FingerprintSetupFragment.newInstance(enabled), true, "FingerprintSetupFragment")
        }
    }

    override fun onFingerprintToggled(enabled: Boolean) {
        val settings = App.settings(this)
        if (isSigning) {
            settings.setSigningFingerprintEnabled(enabled)
        } else {
            settings.setFingerprintEnabled(enabled)
        }
        // Both current flags are passed, not only the one just changed, so the sync sees the full
        // state.
        FingerprintStateSync.update(this, true, settings.isFingerprintEnabled(), settings.isSigningFingerprintEnabled())
        finish()
    }

    override fun onPinRequired() {
        // PIN entry mode: 2 when setting up for signing, 1 otherwise
        val mode = if (isSigning) 2 else 1
        FragmentUtils.showFragment(this, binding.fragmentContainer.id, PinCodeFragment.newInstance(this, mode, false), true, null)
    }

    override fun onPinEntered(pin: String) {
        // The block runs only after PinTask succeeds; failures go to the onError handler set
        // below.
        val dialog = TaskRunner.run(PinTask(pin, this)) { _ ->
            val executor = canUseFor.RemoteActionCompatParcelizer(this)
            val cipherFactory = (applicationContext as App).securityComponent().cipherFactory()
            val keyAlias = biometricHelper.keyAlias((applicationContext as App).userId())
            // The key alias is derived from the current user id, so each user gets their own key.
            val cipher = cipherFactory.createCipher(this, keyAlias, true, CipherDefaults.parameters())
            biometricHelper.authenticate(
                this,
                executor,
                cipher,
                true,
                { _, _ -> BiometricDialogs.showFingerprintError(this) {} },
                { authorizedCipher: Cipher ->
                    PinManager.savePin(this, PinCode.from(pin), supportFragmentManager, cipher = authorizedCipher)
                },
                title = getString(2131886515)
            )
            // Return to the fingerprint setup screen
            val fragmentManager = supportFragmentManager
            fragmentManager.MediaBrowserCompatCustomActionResultReceiver(fragmentManager.MediaBrowserCompatMediaItem("FingerprintSetupFragment", -1, 0), false)
        }
        dialog.onError = { error: TaskResult.Failure -> PinManager.handleError(this, error) }
        dialog.show(supportFragmentManager)
    }

    override fun onActionClicked() {
        startActivity(Intent(this, PinSetupActivity::class.java))
    }

    override fun onBackPressed() {
        KeyboardUtils.hideKeyboard(this)
        // Back stack entries of the fragment manager
        val backStack = supportFragmentManager.IconCompatParcelizer
        // With the PIN fragment over the setup fragment there are two entries, so back pops to
        // setup; with one entry, finishing avoids an empty container.
        if (backStack != null && backStack.size > 1) {
            super.onBackPressed()
            return
        }
        finish()
    }

    override fun onPinNotSet() {
        FragmentUtils.showFragment(
            this,
            binding.fragmentContainer.id,
            MessageFragment.newInstance(getString(2131887605), getString(2131887021), cancelable = false),
            true,
            null
        )
    }

    override fun onPinCancelled(code: Int) {
        val fragmentManager = supportFragmentManager
        fragmentManager.RemoteActionCompatParcelizer(null, -1, 0)
        val fragment = fragmentManager.findFragmentByTag("FingerprintSetupFragment") as? FingerprintSetupFragment
        if (fragment != null) {
            // Unchecking the switch keeps the screen in line with the unchanged setting.
            fragment.binding.fingerprintSwitch.isChecked = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val settings = App.settings(this)
        // The stored PIN is cleared only when both fingerprint options are off.
        if (!settings.isFingerprintEnabled() && !settings.isSigningFingerprintEnabled()) {
            PinManager.clearPin(this)
        }
    }

    companion object
}
