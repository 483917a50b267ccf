/*
 * Activation form screen that hides the code input field and enables the activate button from the
 * start; newInstance stores the manual-entry flag as a boolean argument under its key.
 */
package core

import android.os.Bundle
import android.view.View

class ActivateAccountFragment : ActivationFormFragment() {


    companion object {
        private const val INTENT_EXTRA_KEY_IS_MANUAL_ACTIVATED = "isAcEnteredManually"

        fun newInstance(isManualAcActivated: Boolean): BindingFragment<*> {
            return ActivateAccountFragment().also {
                val args = Bundle().apply {
                    putBoolean(INTENT_EXTRA_KEY_IS_MANUAL_ACTIVATED, isManualAcActivated)
                }
                it.arguments = args
            }
        }
    }

    private val screenName = "ActivateAccountFragment"

    override fun getTitleText(): String {
        return screenName
    }

    override fun initViews(view: Bundle?) {
        // The parent setup runs first, so these two changes override whatever it set.
        super.initViews(view)
        (binding() as ActivateAccountBinding).codeInputLayout.visibility = View.GONE
        (binding() as ActivateAccountBinding).activateButton.isEnabled = true
    }
}
