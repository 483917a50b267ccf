package o

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The one-time-code step of a verification by email (opened under the tag "OTPCodeFragment"). */
class OtpCodeFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(resend: Boolean, verificationMethodType: String?): OtpCodeFragment = OtpCodeFragment().apply {
            arguments = Bundle().apply {
                putBoolean("resend", resend)
                putString("verificationMethodType", verificationMethodType)
            }
        }
    }
}
