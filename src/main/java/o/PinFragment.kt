/*
 * Collects a PIN on a screen set up from the argument bundle that newInstance builds and initViews
 * reads. Each edit re-checks the next button against the PinRules minimum length. Pressing next
 * hands the text to a Listener found through ListenerFinder, which also receives skips.
 * showWrongPin clears the field and shows an error, and the wrong-PIN flag is saved so the error
 * is replayed after recreation.
 */
package o

import android.os.Bundle
import android.view.View
import android.widget.EditText

class PinFragment : FeatureInputFragment<FragmentPinBinding>(), OnAccountInfoClickListener {

    /**
     * Written to the saved state by onSaveInstanceState. After recreation, initViews reads the
     * flag back from the bundle, not from this field.
     */
    private var wrongPin: Boolean = false

    private var pageName: String? = null
    private var typologyPage: String? = null

    private val nextButtonName by lazy { arguments?.getString(ARG_NEXT_BUTTON_NAME) }

    override val inputField: EditText get() = binding.textEditText.binding.inputLayout.editText
    override val screenTitle: String get() = getString(R.string.panel_tv_actionbar_title)
    override val primaryText: String? get() = pageName
    override val secondaryText: String? get() = typologyPage
    private val showInfoButton by lazy { arguments?.getBoolean(ARG_SHOW_INFO_BUTTON) ?: false }
    override val isInfoButtonVisible: Boolean get() = showInfoButton

    /**
     * A PIN is accepted once its length reaches this value. For a minimum of 4, three characters
     * keep next disabled and four enable it.
     */
    private val minLength = PinRules.minLength()

    /**
     * Only showWrongPin(true) sets this to false. initViews calls showWrongPin(true) after a
     * restored wrong-PIN state, so skipping stays off after recreation.
     */
    private var skipEnabled = true
    override fun isSkipEnabled(): Boolean = skipEnabled

    override fun getLayoutId() = R.layout.fragment_pin

    override fun initViews(savedInstanceState: Bundle?) {
        binding.onAccountInfoClickListener = this

        arguments?.let { args ->
            binding.titleTextView.text = args.getString(ARG_TITLE)
            binding.nextButton.text = args.getString(ARG_NEXT_BUTTON_TEXT)
            pageName = args.getString(ARG_PAGE_NAME)
            typologyPage = args.getString(ARG_TYPOLOGY_PAGE)

            if (args.getBoolean(ARG_FIRST_TIME_AFTER_REBOOT, false)) {
                binding.betterExplanationTextView.apply {
                    visibility = View.VISIBLE
                }
            }
        }

        binding.textEditText.let { editText ->
            editText.maxLength = InputLimits.PIN_MAX_LENGTH
            editText.onTextChanged = { _, _ ->
                updateNextButton()
            }

            // Simulates a tap on the next button, so the keyboard action goes through that
            // button's own click handling.
            editText.onEditorAction = { _, _, _ ->
                binding.nextButton.performClick()
            }

            // Shows an error while the entered PIN is shorter than the minimum length
            editText.validators.add(InputFieldView.Validator.Rule(2) { input ->
                if (input.length < minLength) getString(R.string.input_field_password_invalid) else null
            })
        }

        // Replays the wrong-PIN state after recreation, which also clears the field and turns off
        // up navigation and skipping again.
        if (savedInstanceState?.getBoolean(WRONG_PIN, false) == true) {
            showWrongPin(true)
        }
    }

    override fun onNextClicked() {
        // Repeats the length rule, so a call while the button is disabled submits nothing and
        // sends no analytics.
        if (binding.nextButton.isEnabled) {
            nextButtonName?.let {
                AnalyticsTracker.trackButtonClick(context, it, "trans")
            }
            // If no Listener is found the value is dropped, and the text is asserted non-null with
            // !!.
            ListenerFinder.find(this, null, Listener::class.java)
                ?.onValueSubmitted(binding.textEditText.text!!)
        }
    }

    override fun onSkipClicked() {
        ListenerFinder.find(this, null, Listener::class.java)?.onSkipped()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(WRONG_PIN, wrongPin)
    }

    /**
     * Whatever the argument, this shows the wrong-PIN label, empties the field and sets the error.
     * Only true turns off up navigation and skipping.
     */
    fun showWrongPin(wrongPin: Boolean) {
        this.wrongPin = wrongPin
        binding.wrongPin.visibility = View.VISIBLE
        binding.textEditText.text = ""
        binding.textEditText.error = getString(R.string.input_field_password_invalid)
        if (wrongPin) {
            (activity as? DefaultActivity)?.supportActionBar?.setHomeAsUpEnabled(false)
            skipEnabled = false
        }
    }

    /**
     * Null text counts as too short, so next stays disabled until the length reaches minLength.
     */
    private fun updateNextButton() {
        val length = binding.textEditText.text?.length
        binding.nextButton.isEnabled = length != null && length >= minLength
    }

    interface Listener {
        fun onValueSubmitted(value: String)
        fun onSkipped()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_NEXT_BUTTON_TEXT = "nextButtonText"
        private const val ARG_PAGE_NAME = "pageName"
        private const val ARG_TYPOLOGY_PAGE = "typologyPage"
        private const val ARG_FIRST_TIME_AFTER_REBOOT = "firstTimeAfterReboot"
        private const val ARG_SHOW_INFO_BUTTON = "keyShowInfoButton"
        private const val ARG_NEXT_BUTTON_NAME = "nextButtonName"
        private const val WRONG_PIN: String = "wrongPin"

        /**
         * Every value is stored, nulls included. keyShowInfoButton defaults to true here, while
         * showInfoButton falls back to false only when there is no arguments bundle at all.
         */
        fun newInstance(
            title: String,
            nextButtonText: String,
            pageName: String? = null,
            typologyPage: String? = null,
            firstTimeAfterReboot: Boolean = false,
            keyShowInfoButton: Boolean = true,
            nextButtonName: String? = null
        ) = PinFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_NEXT_BUTTON_TEXT, nextButtonText)
                putString(ARG_PAGE_NAME, pageName)
                putString(ARG_TYPOLOGY_PAGE, typologyPage)
                putBoolean(ARG_FIRST_TIME_AFTER_REBOOT, firstTimeAfterReboot)
                putBoolean(ARG_SHOW_INFO_BUTTON, keyShowInfoButton)
                putString(ARG_NEXT_BUTTON_NAME, nextButtonName)
            }
        }
    }
}
