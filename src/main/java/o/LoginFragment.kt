package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.AnalyticsTracker
import hr.telleza.android.jimba.mUCI.sme.sk.R
import org.koin.core.context.GlobalContext

/**
 * The PIN entry of a login: shows its title and subtitle, hands the entered PIN (keyboard "done")
 * and the forgotten-PIN button to its activity (a [Listener]), and tracks its page.
 */
class LoginFragment : Fragment() {

    interface Listener {
        fun onPinEntered(pin: String)
        fun onForgotPinClicked()
    }

    lateinit var binding: ViewDataBinding

    private val listener: Listener? get() = activity as? Listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val loginBinding = FragmentLoginBinding(null, inflater.inflate(R.layout.fragment_login, container, false))
        binding = loginBinding
        return loginBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val loginBinding = binding as FragmentLoginBinding
        loginBinding.title.text = args.getString(ARG_TITLE)
        loginBinding.subtitle.text = args.getString(ARG_SUBTITLE)
        loginBinding.pinEditText.setOnEditorActionListener { field, actionId, _ ->
            val pin = field.text.toString()
            if (actionId == EditorInfo.IME_ACTION_DONE && pin.isNotEmpty()) {
                listener?.onPinEntered(pin)
                true
            } else {
                false
            }
        }
        loginBinding.forgotPinButton.setOnClickListener { listener?.onForgotPinClicked() }
        args.getString(ARG_SCREEN_NAME)?.let { screenName ->
            GlobalContext.get().get<AnalyticsTracker>().trackPage(screenName, args.getString(ARG_SECTION))
        }
    }

    /** Empties the PIN field and puts the cursor back into it, for the next attempt. */
    fun resetPinInput() {
        val field = (binding as FragmentLoginBinding).pinEditText
        field.text.clear()
        field.requestFocus()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_SUBTITLE = "subtitle"
        private const val ARG_SCREEN_NAME = "screenName"
        private const val ARG_SECTION = "section"
        private const val ARG_RELOAD_STATE = "reloadState"
        private const val ARG_SIGN_CTA = "signCta"

        /**
         * [screenName]/[section]: the page it is tracked as; [reloadState]: whether it starts over when shown
         * again; [signCta]: the tracking name of its confirm button.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            subtitle: String,
            screenName: String? = null,
            section: String? = null,
            reloadState: Boolean = false,
            signCta: String? = null
        ): LoginFragment = LoginFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_SUBTITLE, subtitle)
                putString(ARG_SCREEN_NAME, screenName)
                putString(ARG_SECTION, section)
                putBoolean(ARG_RELOAD_STATE, reloadState)
                putString(ARG_SIGN_CTA, signCta)
            }
        }

        /** Marks [fragment] to start over when it is shown again (the bank could not be reached). */
        @JvmStatic
        fun requestReload(fragment: LoginFragment) {
            fragment.requireArguments().putBoolean(ARG_RELOAD_STATE, true)
        }
    }
}
