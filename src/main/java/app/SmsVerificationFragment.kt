/*
 * Runs a screen that requests a one-time SMS code, can read the incoming SMS to submit the code,
 * and shows a resend countdown. Fragment arguments set by forAction or newInstance decide the
 * action, the analytics names, the resend timeout and whether the enter-manually button shows. The
 * view model emits events that handleEvent turns into navigation, error screens, back-stack pops
 * and starting or stopping the SMS receiver. The time the screen was first shown is kept across
 * recreation so the countdown resumes instead of restarting. Receivers registered here are
 * cancelled and unregistered in onDestroy.
 */
package app

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import o.KoinViewModelFactories
import o.CyprusOldIdBackRecognizer1
import o.FragmentViewModelLazy
import o.onBackPressed
import o.AndroidKoinScopeExt

class SmsVerificationFragment : BaseBindingFragment<FragmentAcSmsBinding>(), EnterManuallyHandler, SmsReceiver.Listener {
    /**
     * Receiver registered on StartListening; it is non-null only while this fragment listens, and
     * it is cancelled, unregistered and cleared on StopListening.
     */
    private var sessionTimer: SmsReceiver? = null
    /**
     * Wall-clock time when the countdown began; set once in onStart or restored from saved state,
     * then reused to work out the remaining time.
     */
    private var startTimestamp: Long? = null

    // The view model is scoped to this fragment and receives the OTP action as its parameter.
    protected val viewModel: SmsVerificationViewModel by run {
        val ownerProducer = { this }
        FragmentViewModelLazy.createViewModelLazy(
            this,
            SmsVerificationViewModel::class,
            { ownerProducer().viewModelStore },
            {
                KoinViewModelFactories.getViewModelFactory(
                    ownerProducer(),
                    SmsVerificationViewModel::class,
                    null,
                    { CyprusOldIdBackRecognizer1(arrayListOf<Any?>(actionId)) },
                    AndroidKoinScopeExt.getKoinScope(this)
                )
            }
        )
    }

    /**
     * Read lazily from the arguments, so the arguments must be set before the view model is first
     * used. It is null without arguments or without this key, and a stored Parcelable that is not
     * an OtpAction throws when cast.
     */
    private val actionId: OtpAction? by lazy { arguments?.getParcelable<Parcelable>(BUNDLE_KEY_ACTION) as OtpAction? }
    private val pageName: String? by lazy { arguments?.getString(BUNDLE_KEY_PAGE_NAME) }
    private val typologyPage: String? by lazy { arguments?.getString(BUNDLE_KEY_TYPOLOGY_PAGE) }
    private val manualButtonName: String? by lazy { arguments?.getString(BUNDLE_KEY_MANUAL_BTN_NAME) }
    /**
     * Defaults to false when the fragment has no arguments, as with fragments built by forAction.
     */
    private val isOnboarding: Boolean by lazy { arguments?.getBoolean(BUNDLE_KEY_ONBOARDING) ?: false }
    /**
     * Chosen once from isOnboarding; onStart subtracts the elapsed time from it.
     */
    private val resendTimeout by lazy {
        if (isOnboarding) {
            FeatureConfig.onboardingSmsTimeoutMs()
        } else {
            FeatureConfig.smsTimeoutMs()
        }
    }

    /**
     * Read when the fragment is constructed, not lazily, so later changes to the config do not
     * affect this instance.
     */
    private val micVisibility: Boolean = FeatureConfig.showMicrophone()
    override val getViewModel: SmsVerificationViewModel get() = viewModel
    override val isMicVisible: Boolean get() = micVisibility
    override val primaryText: String? get() = pageName
    override val secondaryText: String? get() = typologyPage
    override val layoutId: Int get() = R.layout.fragment_ac_sms

    override fun initViews(savedInstanceState: Bundle?) {
        requireBinding().setHandler(this)
        if (savedInstanceState != null) {
            // Restores the original start time so a recreated screen keeps counting from the first
            // display.
            startTimestamp = savedInstanceState.getLong(KEY_SAVED_REMAINING_TIME_MS)
        }
        if (isOnboarding && !FeatureConfig.isEnterManuallyEnabledInOnboarding()) {
            requireBinding().enterManuallyButton.setVisibility(View.GONE)
        }
        if (FeatureConfig.useAlternativeSmsTexts()) {
            requireBinding().titleText.setText(R.string.shared_text_snippet)
            requireBinding().confirmButton.setText(R.string.shared_button_okay_got_it)
        }
        when {
            // Checks run in this order and the first match wins: with both the security-profile
            // and pin-reset flags set, the button is visible. This branch can also re-show a
            // button hidden by the onboarding check above.
            arguments?.getBoolean(BUNDLE_KEY_IS_IN_SECURITY_PROFILE) == true -> requireBinding().enterManuallyButton.setVisibility(View.VISIBLE)
            arguments?.getBoolean(BUNDLE_KEY_IS_SECURITY_PIN_RESET) == true -> requireBinding().enterManuallyButton.setVisibility(View.GONE)
            arguments?.getBoolean(BUNDLE_KEY_IS_CONTACT_DATA_RESET) == true ||
                actionId != null -> {
                requireBinding().enterManuallyButton.setVisibility(View.GONE)
            }
        }
        // Request a code only when the view model has a pending request; start listening for the SMS first.
        if (viewModel.otpRequest != null) {
            // The StartListening event is posted before the request starts, so the receiver can be
            // registered before the SMS arrives.
            viewModel.events.IconCompatParcelizer(SmsVerificationViewModel.SmsEvent.StartListening)
            viewModel.launchRequest(
                { viewModel.requestOtp() },
                { viewModel.onOtpRequested(it) },
                { viewModel.onOtpRequestFailed(it) }
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Set only on the first start, so coming back from the background does not reset the
        // countdown.
        if (startTimestamp == null) {
            startTimestamp = System.currentTimeMillis()
        }
        // Continue the countdown with the time left since the screen was first shown.
        (getActivity() as? SmsReceiverHost)?.smsReceiver()?.startTimer(
            Math.max(resendTimeout - (System.currentTimeMillis() - startTimestamp!!), 0L)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleans up both this fragment's own receiver and the one the host activity holds. Each
        // timer is cancelled before its receiver is unregistered.
        sessionTimer?.let {
            val context: Context = requireActivity()
            it.countDownTimer?.cancel()
            it.countDownTimer = null
            context.unregisterReceiver(it)
        }
        (getActivity() as? SmsReceiverHost)?.smsReceiver()?.let {
            val context: Context = requireActivity()
            it.countDownTimer?.cancel()
            it.countDownTimer = null
            context.unregisterReceiver(it)
        }
        (getActivity() as? SmsReceiverHost)?.setSmsReceiver(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the start time, not a remaining duration; initViews reads it back as the start
        // time.
        outState.putLong(KEY_SAVED_REMAINING_TIME_MS, startTimestamp!!)
    }

    override fun handleEvent(event: BaseEvent) {
        when (event) {
            is BaseEvent.Navigate -> {
                getActivity()?.let {
                    ActivityNavigator.navigate(
                        it,
                        event.target,
                        event.extras
                    )
                }
            }
            is ShowErrorEvent -> {
                (getActivity() as? onBackPressed)?.let { activity ->
                    event.backStackName?.let {
                        // If a back-stack name is given, the stack is first popped to it with flag
                        // 1, which PopBackStack below passes when inclusive is true. The error
                        // fragment is then added to the content container.
                        activity.supportFragmentManager.MediaBrowserCompatCustomActionResultReceiver(activity.supportFragmentManager.MediaBrowserCompatMediaItem(it, -1, 1), false)
                    }
                    FragmentUtils.addFragment(
                        activity,
                        com.microblink.library.R.id.content,
                        ErrorFragment.newInstance(
                            activity,
                            getString(event.titleRes),
                            null,
                            event.messageRes?.let(::getString),
                            event.errorCode,
                            null,
                            null
                        ),
                        true,
                        null
                    )
                }
            }
            is BaseEvent.PopBackStack -> {
                (getActivity() as? onBackPressed)?.let {
                    // Flag 1 when inclusive and 0 otherwise, with -1 passed alongside the name.
                    it.supportFragmentManager.MediaBrowserCompatCustomActionResultReceiver(
                        it.supportFragmentManager.MediaBrowserCompatMediaItem(
                            event.name,
                            -1,
                            if (event.inclusive) 1 else 0
                        ),
                        false
                    )
                }
            }
            is SmsVerificationViewModel.SmsEvent.StartListening -> {
                getActivity()?.let {
                    // Registers only when auto-read is enabled and no receiver is held yet, so
                    // repeated StartListening events do not register a second receiver.
                    if ((it.applicationContext as BaseApplication).isSmsAutoReadEnabled() && sessionTimer == null) {
                        sessionTimer =
                            SmsReceiver.register(it, this)
                    }
                }
            }
            is SmsVerificationViewModel.SmsEvent.StopListening -> {
                getActivity()?.let { activity ->
                    sessionTimer?.let {
                        it.countDownTimer?.cancel()
                        it.countDownTimer = null
                        activity.unregisterReceiver(it)
                    }
                }
                // Cleared even when there is no activity, so a later StartListening can register
                // again.
                sessionTimer = null
            }
            is SmsVerificationViewModel.SmsEvent.TimerUpdate -> sessionTimer?.let {
                val seconds = event.remainingMs / 1000L
                requireBinding().countdownText.setText(seconds.toString())
                it.startTimer(event.remainingMs)
            }
            else -> super.handleEvent(event)
        }
    }

    override fun onEnterManuallyClick() {
        // Analytics are sent only when a button name was passed to newInstance.
        manualButtonName?.let { AnalyticsTracker.trackButtonClick(context, it, typologyPage) }
        // With no EnterManuallyListener found, the click does nothing beyond the analytics call.
        FragmentUtils.findListener(
            this,
            null,
            EnterManuallyListener::class.java
        )?.onEnterManuallyRequested()
    }

    override fun onSmsReceived(smsText: String) {
        // Listening stops as soon as any SMS arrives, even one that holds no code.
        viewModel.events.IconCompatParcelizer(SmsVerificationViewModel.SmsEvent.StopListening)
        // Takes the first run of six digits, so "Your code is 123456" yields 123456. Text without
        // six consecutive digits starts no verification.
        Regex("\\d{6}").find(smsText)?.value?.let { match ->
            val code = match.substringAfterLast('/')
            // Unlike the request in initViews, no failure callback is passed here.
            viewModel.launchRequest(
                { viewModel.verifyOtp(code) },
                { viewModel.onOtpVerified(it) }
            )
        }
    }

    override fun onCountdownTick(remainingTimeMs: Long) {
        requireBinding().countdownText.setText(remainingTimeMs.toString())
    }

    override fun onCreate() {
        // Posts a single Multiple event that stops listening and then shows the unknown-error
        // screen with error code 2 and the given back-stack name.
        viewModel.events.IconCompatParcelizer(
            BaseEvent.Multiple(
                listOf<BaseEvent>(
                    SmsVerificationViewModel.SmsEvent.StopListening,
                    ShowErrorEvent(
                        R.string.smsCviError_unknown_error,
                        R.string.defaultCviReportError,
                        2,
                        "AcSmsFragment"
                    )
                )
            )
        )
    }

    interface EnterManuallyListener {
        fun onEnterManuallyRequested()
    }

    companion object {
        private const val BUNDLE_KEY_IS_SECURITY_PIN_RESET = "isSecurityPinReset"
        private const val BUNDLE_KEY_IS_CONTACT_DATA_RESET = "isContactDataReset"
        private const val BUNDLE_KEY_IS_IN_SECURITY_PROFILE = "isInSecurityProfile"
        private const val KEY_SAVED_REMAINING_TIME_MS = "timestamp"
        private const val BUNDLE_KEY_ONBOARDING = "isOnboarding"
        private const val BUNDLE_KEY_MANUAL_BTN_NAME = "enterManuallyButtonName"
        private const val BUNDLE_KEY_PAGE_NAME = "analyticsPageName"
        private const val BUNDLE_KEY_TYPOLOGY_PAGE = "analyticsTypologyPage"
        private const val BUNDLE_KEY_ACTION = "actionOtp"

        /**
         * Sets only the action argument, so isOnboarding is false, the other flags are absent, and
         * the non-null action hides the enter-manually button.
         */
        fun forAction(action: OtpAction): SmsVerificationFragment =
            SmsVerificationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_ACTION, action as Parcelable)
                }
            }

        /**
         * Builds a fragment without an action; the flags and analytics names go into the arguments
         * that the lazy properties and initViews read.
         */
        fun newInstance(
            isOnboarding: Boolean,
            isSecurityPinReset: Boolean = false,
            isContactDataReset: Boolean = false,
            isInSecurityProfile: Boolean = false,
            pageName: String? = null,
            typologyPage: String? = null,
            manualButtonName: String? = null
        ): SmsVerificationFragment =
            SmsVerificationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(BUNDLE_KEY_ONBOARDING, isOnboarding)
                    putBoolean(BUNDLE_KEY_IS_SECURITY_PIN_RESET, isSecurityPinReset)
                    putBoolean(BUNDLE_KEY_IS_CONTACT_DATA_RESET, isContactDataReset)
                    putString(BUNDLE_KEY_PAGE_NAME, pageName)
                    putString(BUNDLE_KEY_TYPOLOGY_PAGE, typologyPage)
                    putString(BUNDLE_KEY_MANUAL_BTN_NAME, manualButtonName)
                    putBoolean(BUNDLE_KEY_IS_IN_SECURITY_PROFILE, isInSecurityProfile)
                }
            }
    }
}
