/*
 * Collects an activation code. The input is reformatted while typing, the continue button is
 * enabled only at exactly codeLength characters, and the entered text goes to an
 * ActivationCodeListener found through ListenerLookup. newInstance stores the onboarding flag in
 * arguments, and the lazy title reads that flag later.
 */
package ui

import android.content.Context
import android.os.Bundle
import android.widget.EditText

internal open class ActivationCodeFragment : InputBindingFragment<ActivationCodeBinding>(), AnalyticsScreen {

    /**
     * Assigned in setupInputField only when the edit text exists, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var codeFormatter: CodeFormattingWatcher

    protected open val codeLength = 19

    open fun prepareViews() {}

    protected final override val getInputField: EditText
            get() = requireBinding().codeInput.layoutBinding.inputContainer.editText

    /**
     * True only when the stored argument equals true, and a missing bundle or key gives false. It
     * is lazy, so the arguments must be set before the first read, as newInstance does.
     */
    internal val isOnboarding by lazy { arguments?.get("isOnboarding")?.let { it == true } ?: false }

    override val getTitleText: String by lazy { if (isOnboarding) "ActivateOnboardingFragment" else "ActivateAccountFragment" }

    final override val showsToolbar = true

    override val toolbarTitle get() = getString(2131886852)

    override val pageName by lazy { if (isAppFlow()) "prelogin:activation:app:insert+activation+code+manually" else "prelogin:activation:token:insert+code+manually" }

    override val siteSection = "activation"

    override fun initViews(savedInstanceState: Bundle?) {
        requireBinding().setHost(this)
        prepareViews()
        setupInputField()
    }

    open fun setupInputField() {
        requireBinding().codeInput.run {
            setMaxLength(codeLength)
            layoutBinding.inputContainer.editText?.let {
                codeFormatter = CodeFormattingWatcher(it, 4)
                it.addTextChangedListener(codeFormatter)
            }
            // Re-checks the button on every text change, so it turns on only once the length
            // matches codeLength.
            setOnTextChanged { _, _ -> updateButtonState() }
            // The keyboard action goes through the button's click, so it takes the same path as
            // tapping continue.
            setOnEditorAction { _, _, _ -> requireBinding().continueButton.performClick() }
        }

        val validator = InputFieldView.Validator.Custom<String>(7) {
            validateCode(it)
        }
        requireBinding().codeInput.validators.add(validator)
    }

    // Returns the error message for the entered code, or null when it is valid
    fun validateCode(code: String): String? = when (code.length) {
        // Empty input and wrong-length input get different messages. With codeLength 19, an
        // 18-character entry falls to the else branch.
        0 -> getString(2131886222)
        codeLength -> null
        else -> getString(2131886221)
    }

    override fun onPrimaryAction() {
        // Nothing is sent unless updateButtonState has enabled the button after a length match.
        if (requireBinding().continueButton.isEnabled)
            requireBinding().codeInput.text?.let {
                ListenerLookup.find(this, null, ActivationCodeListener::class.java)?.onActivationCodeEntered(it)
            }
    }

    protected fun updateButtonState() {
        requireBinding().continueButton.isEnabled =
            requireBinding().codeInput.text?.length == codeLength
    }

    final override val layoutId = 2131558556

    interface ActivationCodeListener {
        fun onActivationCodeEntered(code: String)
    }

    companion object {

        internal fun newInstance(context: Context, onboarding: Boolean): BindingFragment<*> =
            AppComponent.from(context).fragmentFactory().activationCodeFragment()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean("isOnboarding", onboarding)
                    }
                } as BindingFragment<*>
    }
}
