package o

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * The entry of a new security PIN (the bank asked for one, code 90004): the PIN typed and
 * confirmed with the keyboard's "done" goes to its activity (a [Listener]).
 */
class CreateNewSecurityPinFragment : Fragment() {

    interface Listener {
        fun onNewPinCreated(pin: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditText(inflater.context).apply {
            setHint(R.string.new_pin_hint)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnEditorActionListener { field, actionId, _ ->
                val pin = field.text.toString()
                if (actionId == EditorInfo.IME_ACTION_DONE && pin.isNotEmpty()) {
                    (activity as? Listener)?.onNewPinCreated(pin)
                    true
                } else {
                    false
                }
            }
        }

    companion object {
        @JvmStatic
        fun read(isVerify: Boolean, isNewPin: Boolean): CreateNewSecurityPinFragment =
            CreateNewSecurityPinFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isVerify", isVerify)
                    putBoolean("isNewPin", isNewPin)
                }
            }
    }
}
