/*
 * Reads a contact data type and analytics labels from fragment arguments, then shows either an
 * e-mail field or a country code plus phone number pair. Validators on those fields set one shared
 * inputValid flag. updateSubmitState combines that flag, the agreement checkbox and the field
 * texts to enable the submit button, and text, focus, editor and checkbox events all call it.
 * onSubmit builds the final value and passes it to the host Callback, while newInstance fills the
 * argument keys that the lazy properties read.
 */
package o

import android.os.Bundle
import android.util.Patterns
import android.view.View
import app.InputField
import hr.telleza.android.jimba.mUCI.sme.sk.R

// Asks for an e-mail address or a phone number, depending on the contact data type argument.
// The input is handed to the host via Callback.
class VerificationFragment : BaseBindingFragment<VerificationBinding>(), AgreementListener {

  override val primaryText get() = analyticsPageName
  override val secondaryText get() = typologyPage

  private val analyticsPageName by lazy {
    arguments?.getString("analyticsPageName")
  }

  private val typologyPage by lazy {
    arguments?.getString("typologyPage")
  }
  private val nextButtonName by lazy {
    arguments?.getString("nextButtonName")
  }
  private val contactDataType by lazy {
    arguments?.getString("contactDataType")
  }
  /**
   * All validators write this one flag. In phone mode it holds the result of whichever field
   * validated last, so updateSubmitState also checks both texts for emptiness.
   */
  private var inputValid = false

  override val layoutId get() = R.layout.frag_verification_input

  /**
   * In phone mode this is the country code editor, not the number editor. Any type other than the
   * two known strings yields null.
   */
  override val inputField get() = when (contactDataType) {
    "verificationMethodType/email" -> binding.emailInput.layout.inputLayout.editText
    "verificationMethodType/phoneNumber" -> binding.countryCodeInput.layout.inputLayout.editText
    else -> null
  }

  override fun initViews(savedInstanceState: Bundle?) {
    binding.listener = this
    binding.agreementCheckBox.setOnCheckedChangeListener(AgreementCheckListener(this))

    when (contactDataType) {
      "verificationMethodType/email" -> {
        binding.emailInput.visibility = View.VISIBLE
        binding.phoneGroup.visibility = View.GONE
        binding.hintText.text = getString(R.string.FRAG_Verification_TextLabel_Email)
        binding.emailInput.apply {
          maxLength = 254
          onTextChanged = { _, _ -> updateSubmitState() }
          onEditorAction = { _, _, _ -> updateSubmitState() }
          validators += InputField.Validator.Custom(3) { dateText ->
            when {
              dateText.isEmpty() -> {
                inputValid = false
                getString(R.string.ERROR_ErrorMessage_NoInput)
              }
              !Patterns.EMAIL_ADDRESS.matcher(dateText).matches() -> {
                inputValid = false
                getString(R.string.ERROR_ErrorMessage_NotValidEmailAddress)
              }
              else -> {
                inputValid = true
                null
              }
            }
          }
        }
      }
      "verificationMethodType/phoneNumber" -> {
        binding.phoneGroup.visibility = View.VISIBLE
        binding.emailInput.visibility = View.GONE
        binding.hintText.text = getString(R.string.FRAG_Verification_TextLabel_Phone)
        binding.countryCodeInput.apply {
          maxLength = 3
          onTextChanged = { _, _ -> updateSubmitState() }
          onFocusChanged = { _, _ -> updateSubmitState() }
          validators += InputField.Validator.Custom(3) { dateText ->
            if (dateText.isEmpty()) {
              inputValid = false
              getString(R.string.ERROR_ErrorMessage_NoInput)
            } else {
              inputValid = true
              null
            }
          }
        }
        binding.phoneInput.apply {
          maxLength = 12
          onTextChanged = { _, _ -> updateSubmitState() }
          onFocusChanged = { _, _ -> updateSubmitState() }
          validators += InputField.Validator.Custom(3) { dateText ->
            if (dateText.isEmpty()) {
              inputValid = false
              getString(R.string.ERROR_ErrorMessage_NoInput)
            } else {
              inputValid = true
              null
            }
          }
        }
      }
    }
  }

  /**
   * Only checking the box notifies the host. Unchecking it just re-evaluates the button, which
   * then turns off.
   */
  override fun onAgreementChanged(checked: Boolean) {
    if (checked) {
      findHost(null, Callback::class.java)?.onAgreementAccepted()
    }
    updateSubmitState()
  }

  override fun onSubmit() {
    // A country code "385" and number "911234567" become "+385 911234567". In e-mail mode a null
    // text throws.
    val input = if (contactDataType == "verificationMethodType/phoneNumber")
      "+" + binding.countryCodeInput.text + " " + binding.phoneInput.text
    else
      binding.emailInput.text!!

    // The action is tracked only when a next button name argument was supplied.
    nextButtonName?.let { name ->
      Analytics.trackAction(context, name, typologyPage)
    }

    // This throws if the fragment was created without the contactDataType argument.
    findHost(null, Callback::class.java)?.onVerified(contactDataType!!, input)
  }

  fun updateSubmitState() {
    // The button is enabled only when all three conditions hold. For example, a valid e-mail with
    // the box unchecked stays disabled, and an unknown type always stays disabled.
    binding.submitButton.isEnabled =
            inputValid && binding.agreementCheckBox.isChecked && when (contactDataType) {
              "verificationMethodType/phoneNumber" -> !binding.countryCodeInput.text.isNullOrEmpty() && !binding.phoneInput.text.isNullOrEmpty()
              "verificationMethodType/email" -> !binding.emailInput.text.isNullOrEmpty()
              else -> false
            }
  }

  interface Callback {
    fun onVerified(dataType: String, input: String)
    fun onAgreementAccepted()
  }

  companion object {
    /**
     * This generates Java overloads, so Java callers can omit the trailing optional labels, which
     * are then stored as null.
     */
    @JvmOverloads
    fun newInstance(
      type: String,
      analyticsPageName: String? = null,
      nextButtonName: String? = null,
      typologyPage: String? = null
    ): BaseBindingFragment<*> {
      return VerificationFragment().apply {
        arguments = Bundle().apply {
          putString("contactDataType", type)
          putString("analyticsPageName", analyticsPageName)
          putString("nextButtonName", nextButtonName)
          putString("typologyPage", typologyPage)
        }
      }
    }

    /**
     * This gives Java callers a static entry point to re-evaluate the button from outside the
     * fragment.
     */
    @JvmStatic
    fun refreshSubmitState(verificationFragment: VerificationFragment) {
      verificationFragment.updateSubmitState()
    }
  }
}
