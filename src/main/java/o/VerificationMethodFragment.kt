/*
 * Shows the contact-data verification screen for phone or email, taking its method, page names and
 * button name from the arguments Bundle that newInstance builds. initViews picks the default or
 * alternate title, subtitle and footer texts from isAlternate and the method. onNextClicked logs
 * the click, then calls onContinue or onAlternateContinue on the ActionListener that
 * ListenerLookup finds.
 */
package o

import android.os.Bundle

class VerificationMethodFragment : BaseBindingFragment<FrameLayoutBinding>(), BindingListener {

    interface ActionListener {
        fun onAlternateContinue()
        fun onContinue()
    }

    private val pageName by lazy {
        arguments?.getString(VERIFICATION_PAGE_NAME)
    }

    private val typologyPage by lazy {
        arguments?.getString(VERIFICATION_TYPOLOGY_PAGE)
    }

    private val nextButtonName by lazy {
        arguments?.getString(VERIFICATION_NEXT_BUTTON_NAME)
    }

    override fun getLayoutId(): Int = R.layout.fragment_verification_method

    override fun isBackEnabled() = true

    // Selects the alternate texts and continue action
    private val isAlternate = RuntimeFlags.read(emptyArray<Any>(), 39363348, -39363345, System.currentTimeMillis().toInt()) as Boolean

    override fun getTitle(): String {
        // Any value other than the phone type, including email, shows the email header; a missing
        // argument falls back to phone through verificationMethod.
        return if (verificationMethod == VERIFICATION_METHOD_TYPE_PHONE_NUMBER)
            getString(R.string.personal_info_verify_by_sms_header)
        else
            getString(R.string.personal_info_verify_by_email_header)
    }

    override fun getPrimaryText(): String? = pageName

    override fun getSecondaryText(): String? = typologyPage

    private val verificationMethod by lazy {
        arguments?.getString(VERIFICATION_METHOD_ARGUMENT) ?: VERIFICATION_METHOD_TYPE_PHONE_NUMBER
    }

    override fun initViews(savedInstanceState: Bundle?) {
        requireBinding().setListener(this)
        // Title and subtitle are set only when the method argument exists. The alternate pair
        // needs both a non-email method and isAlternate; for example, phone with isAlternate false
        // gets the default pair.
        arguments?.getString(VERIFICATION_METHOD_ARGUMENT)?.let {
            if (it != VERIFICATION_METHOD_TYPE_EMAIL && isAlternate) {
                requireBinding().title.setText(getString(R.string.main_verification_title_alternate))
                requireBinding().subtitle.setText(getString(R.string.main_verification_description_alternate))
            } else {
                requireBinding().title.setText(getString(R.string.main_verification_title))
                requireBinding().subtitle.setText(getString(R.string.main_verification_description))
            }
        }
        // The footer changes in the alternate case regardless of method, even for email.
        if (isAlternate) {
            requireBinding().footer.setText(getString(R.string.main_verification_footer_alternate))
        }
    }

    override fun onNextClicked() {
        // Click tracking is skipped when no button name was passed.
        nextButtonName?.let { buttonName ->
            AnalyticsTracker.trackClick(context, buttonName, typologyPage)
        }
        if (isAlternate) {
            // If no listener is found, the call is skipped and the click does nothing further.
            ListenerLookup.find(this, null, ActionListener::class.java)
                ?.onAlternateContinue()
        } else {
            ListenerLookup.find(this, null, ActionListener::class.java)
                ?.onContinue()
        }
    }

    companion object {
        private const val VERIFICATION_METHOD_ARGUMENT = "contactDataVerificationMethod"
        private const val VERIFICATION_PAGE_NAME = "pageName"
        private const val VERIFICATION_TYPOLOGY_PAGE = "typologyPage"
        private const val VERIFICATION_NEXT_BUTTON_NAME = "nextButtonName"
        private const val VERIFICATION_METHOD_TYPE_PHONE_NUMBER = "verificationMethodType/phoneNumber"
        private const val VERIFICATION_METHOD_TYPE_EMAIL = "verificationMethodType/email"

        fun newInstance(verificationMethod: String, pageName: String?, typologyPage: String?, nextButtonName: String?): VerificationMethodFragment {
            val fragment = VerificationMethodFragment()
            val arguments = Bundle()
            arguments.putString(VERIFICATION_METHOD_ARGUMENT, verificationMethod)
            arguments.putString(VERIFICATION_PAGE_NAME, pageName)
            arguments.putString(VERIFICATION_TYPOLOGY_PAGE, typologyPage)
            arguments.putString(VERIFICATION_NEXT_BUTTON_NAME, nextButtonName)
            fragment.arguments = arguments
            return fragment
        }
    }

}
