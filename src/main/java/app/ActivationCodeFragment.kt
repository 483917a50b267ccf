/*
 * Creates the PIN reset's activation-code screen and stores its arguments in the fragment's
 * Bundle. The system keeps those arguments when it recreates the fragment.
 */
package app

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The activation-code step of the PIN reset, opened with how it was reached and what it reports. */
class ActivationCodeFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(
            isBackNavigationTransition: Boolean,
            newVerificationStarted: Boolean,
            requestCode: String? = null,
            authStage: String? = null,
            errorMessage: String? = null
        ) = ActivationCodeFragment().apply {
            // A null string is stored as a null entry. Reading back an argument left at its
            // default therefore gives null.
            arguments = Bundle().apply {
                putBoolean("isBackNavigationTransition", isBackNavigationTransition)
                putBoolean("newVerificationStarted", newVerificationStarted)
                putString("requestCode", requestCode)
                putString("authStage", authStage)
                putString("errorMessage", errorMessage)
            }
        }
    }
}
