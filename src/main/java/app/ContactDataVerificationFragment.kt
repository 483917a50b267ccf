/*
 * Shows masked contact data, either a phone number or an email, and lets the user type a code into
 * a CodeInputView that fills the '*' positions of that text. All settings come from the arguments
 * Bundle built by newInstance and are read lazily. initViews must run before onCharChanged or
 * highlightCode, because it sets the lateinit spans, mask positions and text. After each character
 * change, the entered part of the mask gets matchSpan, the rest gets mismatchSpan, and the confirm
 * button is enabled once every masked position is filled. Submitting the code or asking for a
 * different contact value is passed to a Callbacks host found through ListenerLookup.
 */
package app

import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import core.ColorResolver
import hr.telleza.android.jimba.mUCI.sme.sk.R

class ContactDataVerificationFragment :
    BaseFragment<ContactDataBinding>(), CodeInputView.CharChangedListener, ContactDataListener {

    /**
     * When the argument is missing, the method defaults to phone number, which drives the title,
     * texts and digits-only input.
     */
    private val verificationMethod: String by lazy {
        arguments?.getString("contactDataVerificationMethod")
            ?: VERIFICATION_METHOD_TYPE_PHONE_NUMBER
    }

    private val analyticsPageName: String? by lazy {
        arguments?.getString("analyticsPageName")
    }

    private val analyticsTypologyPage: String? by lazy {
        arguments?.getString("analyticsTypologyPage")
    }

    private val newContactButtonName: String? by lazy {
        arguments?.getString("newContactButtonName")
    }

    private lateinit var matchSpan: ForegroundColorSpan
    private lateinit var mismatchSpan: ForegroundColorSpan
    private lateinit var maskPositions: List<Int>
    private lateinit var codeText: SpannableString
    private var shouldFocusOnStart = true

    /**
     * Implemented by a host found through ListenerLookup.find. If none is found, every call is
     * skipped because the result is null-checked.
     */
    interface Callbacks {
        fun onVerified(code: String, hideButton: Boolean, verificationMethod: String)
        fun onChangeContactValue()

        fun formatValue(value: String): String?
    }

    override val backNavigationEnabled
        get() = true

    override fun getLayoutId() = R.layout.fragment_contact_data

    override fun getPrimaryText(): String? = analyticsPageName

    override fun getSecondaryText(): String? = analyticsTypologyPage

    /**
     * Only the phone-number method gets the verification title; any other value, including email,
     * gets the activation title.
     */
    override fun getTitle(): String =
        if (verificationMethod == VERIFICATION_METHOD_TYPE_PHONE_NUMBER) {
            getString(R.string.enter_verification_code_title)
        } else {
            getString(R.string.enter_activation_code_title)
        }

    override fun initViews(savedInstanceState: Bundle?) {
        val callbacks = ListenerLookup.find(this, null, Callbacks::class.java)
        // The contactDataVerificationMethod argument is passed to formatValue, and !! throws if it
        // is missing. A missing host or a null result leaves contactData empty, so the mask has no
        // positions.
        val contactData = callbacks?.formatValue(
            (arguments?.getString("contactDataVerificationMethod")!!)
        ).orEmpty()

        matchSpan = ForegroundColorSpan(ColorResolver.resolve(context!!, R.color.color_6AAC3F))
        mismatchSpan = ForegroundColorSpan(ColorResolver.resolve(context!!, R.color.color_ff8a96))

        // Indices of the masked characters that the entered code fills in
        maskPositions = contactData.indices.filter { contactData[it] == '*' }
        codeText = SpannableString(contactData)

        dataBind.apply {
            setListener(this@ContactDataVerificationFragment)
            codeInput.setNumberOfChars(maskPositions.size)
            codeInput.setCharChangedListener(this@ContactDataVerificationFragment)
            counterText.text = highlightCode()
            Handler().postDelayed({ CodeInputView.showKeyboard(codeInput) }, 300)

            // Any method other than phone number takes the else branch: the hint view is hidden
            // and letters are accepted.
            if (verificationMethod == VERIFICATION_METHOD_TYPE_PHONE_NUMBER) {
                titleText.text = getString(R.string.contact_data_phone_number_verification_title)
                subtitleText.text =
                    getString(R.string.contact_data_phone_number_verification_subtitle)
                hintText.text = getString(R.string.contact_data_phone_number_verification_hint)
                changeContactButton.text =
                    getString(R.string.contact_data_phone_number_verification_new_number_button)
                codeInput.setAcceptOnlyDigits(true)
            } else {
                titleText.text = getString(R.string.contact_data_email_verification_title)
                subtitleText.text = getString(R.string.contact_data_email_verification_subtitle)
                hintText.text = getString(R.string.contact_data_email_verification_hint)
                changeContactButton.text =
                    getString(R.string.contact_data_email_verification_new_email_button)
                hintView.visibility = View.GONE
                codeInput.setAcceptOnlyDigits(false)
            }

            // Only an explicit true hides the button; a missing key reads as false.
            if (arguments?.getBoolean("hideDifferentContactValueButton") == true) {
                changeContactButton.visibility = View.GONE
            }
        }
    }

    override fun onCharChanged(position: Int) {
        dataBind.apply {
            // The button is enabled only when position equals the number of masked characters, for
            // example 3 for "ab**c*".
            confirmButton.isEnabled = position == maskPositions.size
            counterText.text = highlightCode()
        }
    }

    override fun onSubmit() {
        with(dataBind) {
            // Taps are ignored while confirm is disabled, so onVerified only receives a code after
            // all mask positions are filled.
            if (confirmButton.isEnabled) {
                val callbacks = ListenerLookup.find(this@ContactDataVerificationFragment, null, Callbacks::class.java)
                callbacks?.onVerified(
                    codeInput.getCode()!!,
                    arguments!!.getBoolean("hideDifferentContactValueButton"),
                    verificationMethod
                )
            }
        }
    }

    /**
     * The analytics event is logged only if a button name was supplied. The keyboard is hidden
     * before control passes to the host.
     */
    override fun onContinue() {
        newContactButtonName?.let { newContactButtonName ->
            AnalyticsLogger.logEvent(context, newContactButtonName, analyticsTypologyPage)
        }
        KeyboardHider.hide(activity)
        ListenerLookup.find(this, null, Callbacks::class.java)?.onChangeContactValue()
    }

    override fun onStart() {
        super.onStart()
        // The keyboard is shown after the same 300 ms delay used in initViews. Otherwise it is
        // shown only if the focused view is a CodeInputView.
        if (shouldFocusOnStart) {
            val codeInput = dataBind.codeInput
            Handler().postDelayed({ CodeInputView.showKeyboard(codeInput) }, 300)
        } else {
            (activity?.currentFocus as? CodeInputView)?.let {
                Handler().postDelayed({ CodeInputView.showKeyboard(it) }, 300)
            }
        }
    }

    /**
     * The same two span objects are reused, so both are removed first. This way a shortened code
     * leaves no stale match coloring. Example: for "ab**c*", maskPositions is [2,3,5]. With 2
     * characters entered, matchSpan covers 2 until 4 and mismatchSpan covers 5 until 6. With 0
     * entered, only mismatchSpan is set, covering 2 until 6. With 3 entered, only matchSpan is
     * set, covering 2 until 6.
     */
    private fun highlightCode(): CharSequence {
        codeText.apply {
            removeSpan(matchSpan)
            removeSpan(mismatchSpan)
        }

        val length = dataBind.codeInput.getCode()?.length ?: 0
        val fieldCount = maskPositions.size

        if (length > 0) {
            codeText.setSpan(
                matchSpan,
                maskPositions[0],
                maskPositions[length - 1] + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // When there is no mask (fieldCount 0), both checks fail, so no span is set.
        if (length < fieldCount) {
            codeText.setSpan(
                mismatchSpan,
                maskPositions[length],
                maskPositions[fieldCount - 1] + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return codeText
    }

    companion object {
        private const val VERIFICATION_METHOD_TYPE_PHONE_NUMBER =
            "verificationMethodType/phoneNumber"

        /**
         * Generates Java overloads so that Java callers can omit newContactButtonName.
         */
        @JvmOverloads
        fun newInstance(
            hideButton: Boolean,
            verificationMethodType: String,
            analyticsPageName: String?,
            analyticsTypologyPage: String?,
            newContactButtonName: String? = null
        ) =
            ContactDataVerificationFragment().apply {
                // These keys must match the ones read by the lazy properties, initViews and
                // onSubmit.
                arguments = Bundle().apply {
                    putBoolean("hideDifferentContactValueButton", hideButton)
                    putString(
                        "contactDataVerificationMethod",
                        verificationMethodType
                    )
                    putString("analyticsPageName", analyticsPageName)
                    putString(
                        "analyticsTypologyPage",
                        analyticsTypologyPage
                    )
                    putString(
                        "newContactButtonName",
                        newContactButtonName
                    )
                }
            }
    }
}
