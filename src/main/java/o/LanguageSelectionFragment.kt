/*
 * Lets the user pick an app language from radio buttons and saves the choice. Three boolean
 * arguments set by newInstance are read lazily, passed to a LanguageViewModel kept in this
 * fragment's store, and used to pick the page names. Subclasses supply the RadioGroup. initViews
 * adds one button per option and preselects the stored language. onConfirm saves the checked
 * option and navigates, and onNavigate passes the Banking and Prelogin targets to a host
 * implementing Listener.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.ViewDataBinding
import app.BaseViewModel
import common.MainApplication
import org.koin.core.parameter.ParametersHolder as ViewModelParameters
import android.widget.RadioButton
import java.lang.ref.WeakReference
import kotlin.Lazy
import java.util.LinkedList

abstract class LanguageSelectionFragment<CONTENT_BINDING : ViewDataBinding> : BaseBindingFragment<CONTENT_BINDING>(),
    LanguageSelectionScreen {

    /**
     * Each flag is read on first use, after newInstance has attached the Bundle; a missing Bundle
     * or key reads as false.
     */
    private val bankingArg = lazy { arguments?.getBoolean("isBanking") ?: false }
    private val changeLanguageArg = lazy { arguments?.getBoolean("isChangeLanguage") ?: false }
    private val fromPreloginArg = lazy { arguments?.getBoolean("isFromPrelogin") ?: false }

    /**
     * Hands over the flags in the order change-language, banking, from-prelogin, and reads them
     * only when invoked.
     */
    private val parametersProvider: () -> ViewModelParameters = {
        ViewModelParameters(
            mutableListOf<Any?>(
                changeLanguageArg.value,
                bankingArg.value,
                fromPreloginArg.value
            )
        )
    }

    private val languageViewModel: Lazy<LanguageViewModel> = ViewModelLazies.lazyViewModel(
        this,
        LanguageViewModel::class,
        StoreProvider(OwnerProvider(this)),
        ViewModelFactory(OwnerProvider(this), parametersProvider, this)
    )

    private val hideHomeAsUp: Boolean = true
    private val changeLanguageFlow = lazy { changeLanguageArg.value }
    /**
     * Example: change-language true, prelogin false and banking true gives the online name; the
     * same with banking false gives the token name; every other combination gives the prelogin
     * name.
     */
    private val pageName = lazy {
        with(languageViewModel.value) {
            if (isChangeLanguage && !isFromPrelogin) {
                if (isBanking) {
                    "online:settings:language"
                } else {
                    "online:token:settings:language"
                }
            } else {
                "prelogin:settings:language"
            }
        }
    }
    private val infoPageName = lazy {
        with(languageViewModel.value) {
            if (isFromPrelogin) {
                "prelogin:settings:language:cta+info"
            } else {
                null
            }
        }
    }
    private val languageOptions =
        lazy {
            languageViewModel.value.languageRepository.getLanguages()
        }
    private var radioButtons = LinkedList<WeakReference<RadioButton>>()
    /**
     * Weak references keep the map from holding buttons alive; once a reference is cleared, the
     * get() calls below yield null and that step is skipped.
     */
    private val buttonsByOption =
        mutableMapOf<LanguageOption, WeakReference<RadioButton>>()


    final override fun getViewModel(): BaseViewModel = languageViewModel.value

    final override val infoText: String
        get() = getString(2131886911)

    final override val isJailbroken: Boolean
        get() {
            return bankingArg.value
        }

    final override val isHomeAsUpHidden: Boolean
        get() {
            return hideHomeAsUp
        }

    final override val isChangeLanguageFlow: Boolean
        get() {
            return changeLanguageFlow.value
        }

    final override val primaryText: String
        get() {
            return pageName.value
        }

    final override val secondaryText: String?
        get() {
            return infoPageName.value
        }

    abstract fun getContainer(): RadioGroup

    abstract fun prepareContainer()

    /**
     * prepareContainer runs before any button is added.
     */
    final override fun initViews(savedInstanceState: Bundle?) {
        prepareContainer()
        radioButtons.clear()
        languageOptions.value.forEach { languageOption ->
            val radioButton = RadioButton(context)

            radioButton.text = getString(languageOption.nameRes)
            // The button is added before its layout params are edited, since a view has none until
            // a parent assigns them.
            getContainer().addView(radioButton)
            val params = radioButton.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            radioButton.layoutParams = params

            radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                // Only react to the user's own taps, not to checks made in code
                if (isChecked && buttonView.isPressed) {
                    // Options without a tracking name are selected without any tracking call.
                    languageViewModel.value.also { model ->
                        languageOption.trackingName?.let { name ->
                            model.tracker.trackSettingsButton(name)
                        }
                    }
                }
            }
            buttonsByOption[languageOption] = WeakReference(radioButton)
        }

        // If no option's code equals the stored language, the first option is checked instead,
        // which needs a non-empty option list. Checks made in code leave isPressed false, so the
        // listener does not track them.
        val disableLanguage =
            buttonsByOption.keys.firstOrNull {
                it.languageCode == languageViewModel.value.languageRepository.getSelectedLanguage()
            }
        disableLanguage?.let {
            buttonsByOption[it]?.get()?.isChecked = true
        } ?: run {
            buttonsByOption[languageOptions.value[0]]?.get()?.isChecked =
                true
        }
    }

    final override fun onNavigate(navigationTarget: NavigationTarget) {
        // Without a Listener host, the Banking and Prelogin targets are dropped; all other targets
        // go to the base class.
        val callback = findHost(null, Listener::class.java)
        when (navigationTarget) {
            LanguageViewModel.Target.Banking ->
                callback?.onBankingLanguageChanged()
            LanguageViewModel.Target.Prelogin ->
                callback?.onLanguageSelected()
            else ->
                super.onNavigate(navigationTarget)
        }
    }

    final override fun onConfirm() {
        // Nothing is stored or tracked if no button is checked or its reference is cleared.
        // Otherwise the language code is saved, and the tracking call and target follow the same
        // three cases as pageName, with the token case going to LanguageApplied.
        buttonsByOption.values.firstOrNull { it.get()?.isChecked == true }
            ?.let {
                buttonsByOption.keyOf(it)
            }?.let {
                languageViewModel.value.apply {
                    languageRepository.setSelectedLanguage(it.languageCode)

                    if (isChangeLanguage && !isFromPrelogin) {
                        if (isBanking) {
                            tracker.trackOnlineSetLanguage()
                            navigation.navigateTo(LanguageViewModel.Target.Banking)
                        } else {
                            tracker.trackTokenSetLanguage()
                            navigation.navigateTo(NavigationTarget.LanguageApplied)
                        }
                    } else {
                        tracker.trackPreloginSetLanguage()
                        navigation.navigateTo(LanguageViewModel.Target.Prelogin)
                    }
                }
            }
    }

    final override fun onBackPressed(): Boolean {
        languageViewModel.value.apply {
            // Tracks only when both change-language and prelogin are set, a narrower test than the
            // page names use; the base class decides the return value.
            if (isChangeLanguage && isFromPrelogin) {
                tracker.trackPreloginLanguageBack()
            }
        }
        return super.onBackPressed()
    }

    override val layoutId: Int
        get() = 2131558588

    interface Listener {
        fun onBankingLanguageChanged()
        fun onLanguageSelected()
    }

    companion object Factory {
        /**
         * The concrete fragment comes from the application's screens(), so the application context
         * must be a MainApplication. The arguments are set here, before the lazy flags read them.
         */
        fun newInstance(context: Context, isChangeLanguage: Boolean, isFromPrelogin: Boolean, isBanking: Boolean): BaseBindingFragment<*> =
            (context.applicationContext as MainApplication).screens().languageSelectionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isChangeLanguage", isChangeLanguage)
                    putBoolean("isFromPrelogin", isFromPrelogin)
                    putBoolean("isBanking", isBanking)
                }
            }
    }
}
