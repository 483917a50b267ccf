/*
 * Collects a six-character activation code and either verifies it through the view model or passes
 * it to a host listener. Launch arguments from the companion factories become view-model
 * parameters. Typing updates submitEnabled, which the fragment observes to toggle the submit
 * button. On submit the code is either sent as a request or emitted as a CodeEntered event.
 * handleEvent then reacts to that event, to result-screen events and to activity actions.
 */
package o

import android.os.Bundle
import kotlin.collections.toMutableList

class ActivationCodeFragment : BaseInputFragment() {
    private val prelogin = "prelogin:reset+pin:email:activation+code"
    private val activation = "activation"

    // View model scoped to this fragment, created with the launch arguments as parameters
    private val viewModel: ActivationCodeViewModel by ViewModelDelegates.createLazy(
        this,
        ActivationCodeViewModel::class,
        { this.viewModelStore },
        {
            ViewModelFactories.create(
                this,
                ActivationCodeViewModel::class,
                null,
                {
                    // Parameter order is reset flag, verification method, then actionOtp; the
                    // factory taking an ActionOtp sets no flag or method, so the first two are
                    // null there.
                    ViewModelParameters(
                        arrayOf<Any?>(
                            arguments?.getBoolean("isContactDataResetFlow"),
                            arguments?.getString("contactDataVerificationMethod"),
                            actionOtp
                        ).toMutableList()
                    )
                },
                DependencyScopes.forComponent(this)
            )
        }
    )
    /**
     * Read lazily so the view-model factory can use it even though it is declared after the view
     * model.
     */
    private val actionOtp by lazy {
        arguments?.getParcelable<ActionOtp>("actionOtp")
    }
    private val screenName by lazy {
        // Null when hosted by ActivationActivity or when an ActionOtp was passed; otherwise, for
        // example, a ContactDataActivity host gets "EnterNewContactDataFragment" and any other
        // host gets "EmailVerificationInfoFragment".
        if (activity !is ActivationActivity && actionOtp == null) {
            if (activity is ContactDataActivity)
                "EnterNewContactDataFragment"
            else "EmailVerificationInfoFragment"
        } else null
    }
    private val maxCodeLength = 6

    override fun getViewModel() = viewModel
    override fun getPrimaryText() = prelogin
    override fun getSecondaryText() = activation
    override fun getTitleText() = getString(R.string.activation_title)
    override fun getScreenName() = screenName
    override fun getCodeLength() = maxCodeLength

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        viewModel.submitEnabled
            .observe(this) { enabled -> binding.submitButton.isEnabled = enabled!! }
    }

    override fun initTexts() {
        binding.titleText.text =
            getString(R.string.add_contact_data_description)
        binding.descriptionText.text =
            getString(R.string.activation_resend_code)
        binding.codeInput.hint =
            getString(R.string.activation_position_hint)
        binding.codeInput.bottomHint =
            getString(R.string.activation_position_bottom_hint)
        binding.infoText.setText(
            getString(
                if (viewModel.verificationMethod == "verificationMethodType/phoneNumber") R.string.activation_info_new_phone
                else R.string.activation_info_new_email
            )
        )
    }

    override fun initInput() {
        binding.codeInput.apply {
            maxLength = maxCodeLength
            // Submit is enabled only when the text is exactly 6 characters long, so 5 or fewer
            // keeps it disabled.
            setOnTextChanged { _, _ ->
                viewModel.submitEnabled.IconCompatParcelizer(text?.length == 6)
            }
            // The keyboard action reuses the button's click path, so the same submit checks apply.
            setOnEditorAction { _, _, _ ->
                binding.submitButton.performClick()
            }

            // Errors for this rule come from getInputError.
            validations.add(CodeInputView.Validation.Custom(7) { text ->
                getInputError(text)
            })
        }
    }

    override fun onSubmit() {
        val vm = viewModel
        val code = binding.codeInput.text
        // Does nothing unless submit is enabled and the input has text, so a stale click after
        // clearing the field is ignored.
        if (vm.submitEnabled.value == true && code != null) {
            // With a pending action the code is verified by a request whose result goes to
            // onCodeVerified; without one the code is handed back through a CodeEntered event.
            if (vm.pendingAction != null) {
                vm.launchRequest({ vm.verifyCode(code) }, { vm.onCodeVerified(it) })
            } else {
                vm.events.IconCompatParcelizer(
                    ActivationCodeViewModel.Event.CodeEntered
                )
            }
        }
    }

    override fun handleEvent(event: ViewEvent) {
        when {
            event == ActivationCodeViewModel.Event.CodeEntered -> {
                // If no Listener is found the code is dropped silently; the reset flag defaults to
                // false when the argument is absent, as with the ActionOtp factory.
                binding.codeInput.text?.let { code ->
                    FragmentUtils.findListener(this, null, Listener::class.java)
                        ?.onActivationCodeEntered(code, arguments?.getBoolean("isContactDataResetFlow") ?: false)
                }
            }
            event is ResultScreenEvent -> {
                // Result screens are shown only when the host is a BaseActivity; otherwise the
                // event is ignored.
                val target = activity as? BaseActivity
                target?.let { t ->
                    val action = event.popUpTo
                    // The back-stack pop runs only when popUpTo is set, and always before the
                    // result fragment is added.
                    action?.let {
                        val fragmentManager = t.supportFragmentManager
                        // Pops the back stack up to and including the named entry
                        fragmentManager.MediaBrowserCompatCustomActionResultReceiver(
                            fragmentManager.MediaBrowserCompatMediaItem(it, -1, 1),
                            false
                        )
                    }
                    val title = getString(event.titleRes)
                    val messageRes = event.messageRes
                    // Optional button and message resources are resolved only when present and are
                    // passed on as null otherwise.
                    val buttonText = event.buttonTextRes?.let { getString(it) }
                    val iconRes = event.iconRes
                    val actionName = event.actionName
                    val actionLabel = event.actionLabel
                    FragmentUtils.addFragment(
                        t,
                        com.microblink.library.R.id.content,
                        ResultFragment.newInstance(
                            t,
                            title,
                            messageRes?.let(::getString),
                            buttonText,
                            iconRes,
                            actionName,
                            actionLabel
                        ),
                        true,
                        null
                    )
                }
            }
            // Activity actions are skipped if the fragment is detached and has no activity.
            event is ViewEvent.ActivityAction -> {
                activity?.let {
                    ActivityActionHandler.handle(it, event.action, event.data)
                }
            }
            else -> super.handleEvent(event)
        }
    }

    interface Listener {
        fun onActivationCodeEntered(contactData: String, isContactDataResetFlow: Boolean)
    }

    companion object {
        fun newInstance(isContactDataResetFlow: Boolean, verificationMethodType: String) =
            ActivationCodeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isContactDataResetFlow", isContactDataResetFlow)
                    putString("contactDataVerificationMethod", verificationMethodType)
                }
            }

        /**
         * Defaults to the reset flow using the phone-number verification method.
         */
        fun newInstance() =
            newInstance(true, "verificationMethodType/phoneNumber")

        /**
         * This variant stores only the ActionOtp, so screenName is null and the reset flag and
         * verification method read as absent.
         */
        fun newInstance(actionOtp: ActionOtp) =
            ActivationCodeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("actionOtp", actionOtp)
                }
            }
    }
}
