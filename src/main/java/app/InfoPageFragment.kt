/*
 * Shows an info page whose texts and behaviour come from the arguments that writeToParcel sets.
 * User actions are forwarded to a Listener that FragmentUtils looks up. Arguments are read lazily
 * on first access, so they must be attached before the text getters or click handlers run.
 * setupView attaches this view to the presenter, which can then query the texts and the reset
 * flag. A next-button click logs an analytics event and then picks the listener callback by the
 * reset-flow argument.
 */
package app

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.FeatureFlags
import o.FragmentUtils

class InfoPageFragment : PresenterFragment<FragmentInfoPageBinding>(), InfoPageView {

    private val pageName by lazy {
        arguments?.getString(ARG_PAGE_NAME)
    }

    private val typologyPage by lazy {
        arguments?.getString(ARG_TYPOLOGY_PAGE)
    }

    private val nextButtonName by lazy {
        arguments?.getString(ARG_NEXT_BUTTON_NAME)
    }

    private val isContactDataResetFlow by lazy {
        arguments?.getBoolean(ARG_IS_CONTACT_DATA_RESET_FLOW) ?: false
    }

    /**
     * Read from FeatureFlags once, at construction, so hasResetFlag keeps returning that value for
     * the fragment's lifetime.
     */
    private val resetFlag =
        FeatureFlags.isFlagEnabled()

    override fun getPrimaryText(): String? {
        return pageName
    }

    override fun getSecondaryText(): String? {
        return typologyPage
    }

    override fun hasResetFlag(): Boolean {
        return resetFlag
    }

    override fun setupView(savedInstanceState: Bundle?) {
        getPresenter().attachView(this)
    }

    override fun onNextButtonClicked() {
        // Tracking is skipped when no button name was passed in the arguments.
        nextButtonName?.let {
            AnalyticsEventDispatcher.trackButton(context, it, typologyPage)
        }
        // The reset flow calls onNextClicked and any other flow calls onContinueClicked. If no
        // Listener is found, the safe call does nothing.
        if (isContactDataResetFlow) {
            FragmentUtils.findListener(this, null, Listener::class.java)?.onNextClicked()
        } else {
            FragmentUtils.findListener(this, null, Listener::class.java)?.onContinueClicked()
        }
    }

    override fun isHomeAsUpHidden(): Boolean {
        // Notifies the listener of a close before returning true, so each call to this method has
        // that side effect.
        FragmentUtils.findListener(this, null, Listener::class.java)?.onCloseClicked()
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_info_page
    }

    interface Listener {
        fun onNextClicked()

        fun onContinueClicked()

        fun onCloseClicked()
    }

    companion object {

        private const val ARG_IS_CONTACT_DATA_RESET_FLOW = "isContactDataResetFlow"
        private const val ARG_PAGE_NAME = "pageName"
        private const val ARG_TYPOLOGY_PAGE = "typologyPage"
        private const val ARG_NEXT_BUTTON_NAME = "nextButtonName"

        /**
         * Every parameter has a default, so writeToParcel() alone gives a non-reset page with null
         * texts. Null strings are stored as null and read back as null by the lazy properties.
         */
        fun writeToParcel(
            isContactDataResetFlow: Boolean = false,
            pageName: String? = null,
            typologyPage: String? = null,
            nextButtonName: String? = null
        ): PresenterFragment<*> {

            val fragment = InfoPageFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_IS_CONTACT_DATA_RESET_FLOW, isContactDataResetFlow)
                putString(ARG_PAGE_NAME, pageName)
                putString(ARG_TYPOLOGY_PAGE, typologyPage)
                putString(ARG_NEXT_BUTTON_NAME, nextButtonName)
            }

            return fragment
        }
    }
}
