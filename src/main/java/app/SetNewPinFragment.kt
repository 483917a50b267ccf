/*
 * Screen for entering a new PIN and confirming it. Each input field gets one custom validator and
 * a text listener that turns the submit button on or off. On a primary click with the button
 * enabled, both PINs are checked again with PinValidator. If they pass, the raw text goes to a
 * TextCallback host; otherwise the error shows on the confirmation field. hasBackButton and
 * showDescription are held through RequiredArgumentDelegate and set by the companion factories.
 */
package app

import android.os.Bundle
import android.widget.EditText
import common.RequiredArgumentDelegate
import databinding.FSetNewPinBinding
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.PinCode
import o.PinValidator
import o.findHost

class SetNewPinFragment :
    SummaryFragment<FSetNewPinBinding>(),
    FeatureGuard {

    companion object {
        fun newInstance(hasBackButtonDelegate: Boolean, showDescriptionDelegate: Boolean) = SetNewPinFragment().apply {
            this.hasBackButton = hasBackButtonDelegate
            this.showDescription = showDescriptionDelegate
        }

        /**
         * Same as newInstance(true, false).
         */
        fun newInstanceWithBackButton() = SetNewPinFragment().apply {
            this.hasBackButton = true
            this.showDescription = false
        }
    }

    interface TextCallback {
        fun onText(text: String)
    }

    override var hasBackButton: Boolean by RequiredArgumentDelegate()
    private var showDescription: Boolean by RequiredArgumentDelegate()
    override val primaryText: String = "prelogin:reset+pin:create+new+pin"
    override val secondaryText: String = "activation"
    override val cancelable = true

    override fun getMScreenId(): Int = R.layout.f_set_new_pin

    override fun getInputField(): EditText = mBinding.newPinInput.layout.inputLayout.editText

    override val showDescriptionLabel: String
        get() = getString(R.string.pin_requirements)

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.setupWith(this)
        mBinding.newPinInput.prepareInputField(false)
        mBinding.confirmPinInput.prepareInputField(true)
    }

    override fun onPrimaryClicked() {
        if (mBinding.submitButton.isEnabled) {
            val rawPin1 = mBinding.newPinInput.text
            // A null new-PIN text becomes an empty string, while the confirmation text is passed
            // to PinCode.of as it is.
            val pin1 = PinCode.of(rawPin1 ?: "")
            val rawPin2 = mBinding.confirmPinInput.text
            val pin2 = PinCode.of(rawPin2)
            // checkPin yields null when the pair is acceptable, otherwise a string resource id for
            // the error message.
            val errorResourceId = PinValidator.checkPin(pin1, pin2)
            if (errorResourceId == null) {
                // The raw new-PIN text goes to the TextCallback that findHost finds; if none
                // is found, the call is skipped.
                findHost(null, TextCallback::class.java)
                    ?.onText(mBinding.newPinInput.text!!)
            } else {
                mBinding.confirmPinInput.error = getString(errorResourceId)
                // Turning the button off blocks repeat clicks until a text change reruns
                // onSubmittable.
                mBinding.submitButton.isEnabled = false
            }
        }
    }

    private fun InputField.prepareInputField(confirmation: Boolean) {
        val minLength = InputLimits.minLength
        maxLength = InputLimits.maxLength

        if (confirmation) {
            // This reads the new-PIN field each time it runs, so a later edit to the first field
            // changes what the confirmation is checked against; a non-null resource id becomes the
            // message shown.
            validators += InputField.Validator.Custom(3) { input ->
                val confirmPin = PinCode.of(mBinding.newPinInput.text)
                val otherConfirmPin = PinCode.of(input)
                PinValidator.checkPin(confirmPin, otherConfirmPin)?.let {
                    getString(it)
                }
            }
        } else {
            validators += InputField.Validator.Custom(1) { input ->
                val pin = PinCode.of(input)
                // A null result means the PIN passed; otherwise the returned resource id is turned
                // into the error text.
                PinValidator.checkStrength(pin, 6)?.let {
                    getString(it)
                }
            }
        }
        // Any edit in either field re-evaluates the submit button.
        onTextChanged = { _, _ ->
            onSubmittable()
        }
    }

    // Enables the submit button once both PINs are long enough and match.
    private fun onSubmittable() {
        val pin1Length = mBinding.newPinInput.text?.length
        val pin2Length = mBinding.confirmPinInput.text?.length
        // The comparison is case-sensitive, and null text in either field keeps the button off.
        // For example, "12345" and "12346" fail even when both meet minLength.
        val isPinValid = pin1Length != null && pin2Length != null
                && pin2Length >= InputLimits.minLength
                && pin1Length >= InputLimits.minLength
                && mBinding.newPinInput.text.equals(mBinding.confirmPinInput.text, false)
        mBinding.submitButton.isEnabled = isPinValid
    }
}
