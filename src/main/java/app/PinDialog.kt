package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.FragmentLoginBinding
import org.koin.core.context.GlobalContext

/**
 * The login's PIN entry as a dialog (the PIN login's layout, fragment_login): the entered PIN
 * (keyboard "done") goes to [onPinEntered], the forgotten-PIN button to [onForgotPin]; a
 * failed attempt's [errorMessage] shows on the PIN field. Tracks its page.
 */
class PinDialog : DialogFragment() {

    var onPinEntered: (String) -> Unit = {}
    var onForgotPin: () -> Unit = {}
    var errorMessage: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLoginBinding(null, inflater.inflate(R.layout.fragment_login, container, false))
        binding.pinEditText.error = errorMessage
        binding.pinEditText.setOnEditorActionListener { field, actionId, _ ->
            val pin = field.text.toString()
            if (actionId == EditorInfo.IME_ACTION_DONE && pin.isNotEmpty()) {
                onPinEntered(pin)
                true
            } else {
                false
            }
        }
        binding.forgotPinButton.setOnClickListener { onForgotPin() }
        val args = requireArguments()
        GlobalContext.get().get<AnalyticsTracker>().trackPage(args.getString(ARG_SCREEN_NAME)!!, args.getString(ARG_SECTION))
        return binding.root
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String) = show(fragmentManager, tag)

    fun close() = dismissAllowingStateLoss()

    companion object {
        private const val ARG_SCREEN_NAME = "screenName"
        private const val ARG_SECTION = "section"
        private const val ARG_PIN_PREFERRED = "pinPreferred"

        /** [pinPreferred]: the user chose the PIN over biometrics (kept with the dialog's arguments). */
        @JvmStatic
        fun newInstance(screenName: String, section: String?, pinPreferred: Boolean) = PinDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_SCREEN_NAME, screenName)
                putString(ARG_SECTION, section)
                putBoolean(ARG_PIN_PREFERRED, pinPreferred)
            }
        }
    }
}
