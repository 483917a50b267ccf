package app

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The step where the user enters new contact data of the given verification method type. */
class EnterNewContactDataFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(verificationMethodType: String?) = EnterNewContactDataFragment().apply {
            arguments = Bundle().apply { putString("verificationMethodType", verificationMethodType) }
        }
    }
}
