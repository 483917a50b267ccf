/*
 * Fragment that binds its layout with itself as the handler, then turns handler events into calls
 * on a Callbacks implementation found through CallbackLookup. If no implementation is found, the
 * ?. calls do nothing. The factory records in the arguments whether the activation code was typed
 * manually.
 */
package o

import android.os.Bundle

open class ActivateOnboardingFragment : BaseBindingFragment<ActivateOnboardingBinding>(),
        ActivateOnboardingHandler {
    override val titleText = "ActivateOnboardingFragment"
    final override val hasFlag = FeatureFlags.isFlagEnabled()
    // layout resource id
    final override val layoutId = 2131558580

    override fun initViews(savedInstanceState: Bundle?) {
        getBinding().setHandler(this@ActivateOnboardingFragment)
    }

    companion object {

        fun newInstance(acEnteredManually: Boolean): BaseBindingFragment<*> {
            return ActivateOnboardingFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isAcEnteredManually", acEnteredManually)
                }
            }
        }
    }

    interface Callbacks {
        fun onPrimaryAction()
        fun onSecondaryAction()
        fun onManualCodeEntered()
    }

    /**
     * Manual entry unchecks the checkbox and then notifies the callbacks. Any other entry only
     * disables the action button and notifies no one.
     */
    final override fun onActivationCodeEntered(isAcEnteredManually: Boolean) {
        if (isAcEnteredManually) {
            getBinding().checkBox.isChecked = false
            CallbackLookup.find(this, null, Callbacks::class.java)?.onManualCodeEntered()
        } else {
            getBinding().actionButton.isEnabled = false
        }
    }

    final override fun onPrimaryClick() {
        CallbackLookup.find(this, null, Callbacks::class.java)?.onPrimaryAction()
    }

    final override fun onSecondaryClick() {
        CallbackLookup.find(this, null, Callbacks::class.java)?.onSecondaryAction()
    }
}
