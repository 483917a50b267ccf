package o

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The PIN-reset verification screen (opened by o.SecurityProfileActivity12; o.OkDialogAction and
 * o.VerificationMethodHandler act on it): another screen than o.VerificationFragment.
 */
class PinResetVerificationFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(resend: Boolean, isPinReset: Boolean): PinResetVerificationFragment =
            PinResetVerificationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("resend", resend)
                    putBoolean("isPinReset", isPinReset)
                }
            }

        @JvmStatic
        fun getVerificationMethodType(fragment: PinResetVerificationFragment): String? =
            fragment.arguments?.getString("verificationMethodType")

        /** Marks the screen as gone on to its next step, before that step is shown. */
        @JvmStatic
        fun prepareNextStep(fragment: PinResetVerificationFragment) {
            fragment.requireArguments().putBoolean("nextStep", true)
        }
    }
}
