/*
 * A fragment collects a code and a PIN. It copies each edit into PinViewModel and calls save()
 * after each one. The submit button's enabled state follows the view model's submitEnabled
 * LiveData. The PIN field's editor action clicks the submit button. onSubmit then passes both
 * texts to a Submitter found through resolveIfInstance.
 */
package o

import android.os.Bundle
import android.widget.EditText
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinVerificationFragment : VerificationInputFragment<PinVerificationBinding>(), FragmentListener {

    override val viewModel by viewModel<PinViewModel>()

    override val primaryText: String = "prelogin:reset+pin:non+citizen:verification"

    override val secondaryText: String = "activation"

    override val isBackEnabled: Boolean = true

    override val title: String
        get() = getString(2131886941)

    override val inputField: EditText
        get() = binding.codeInput.inputLayout.textInput.editText

    override fun getLayoutId(): Int = 2131558587

    override fun initViews(savedInstanceState: Bundle?) {
        binding.setListener(this)
        binding.codeInput.setOnTextChanged { _, s ->
            viewModel.code = s
            viewModel.save()
        }
        binding.codeInput.setNextFocusView(binding.pinInput)
        binding.pinInput.setOnTextChanged { _, s ->
            viewModel.pin = s
            viewModel.save()
        }
        binding.pinInput.setOnEditorAction { _, _, _ ->
            binding.submitButton.performClick()
        }
        viewModel.submitEnabled.observe(viewLifecycleOwner) {
            // The non-null assertion throws if submitEnabled ever emits null.
            binding.submitButton.isEnabled = it!!
        }
    }

    override fun onSubmit() {
        // While submitEnabled keeps the button disabled, submission is skipped. If no Submitter
        // resolves, the safe call does nothing.
        if (binding.submitButton.isEnabled) {
            this.resolveIfInstance(null, Submitter::class.java)?.submit(binding.codeInput.text!!, binding.pinInput.text!!)
        }
    }

    interface Submitter {
        fun submit(code: String, pin: String)
    }

    companion object
}
