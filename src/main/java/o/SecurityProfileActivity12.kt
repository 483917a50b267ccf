/*
 * Callback that chooses the next screen from the captured flowType: the email flow opens
 * OtpCodeFragment, and any other value, null included, opens PinResetVerificationFragment with
 * isPinReset true.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.sk.R
import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivity12(
    private val flowType: String?,
    private val activity: SecurityProfileActivity
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(value: String) {
        handle(value)
    }

    fun handle(value: String) {
        // Only an exact match opens the OTP screen, added with the tag OTPCodeFragment, while the
        // other branch passes a null tag.
        if (flowType == "verificationMethodType/email") {
            FragmentNavigator.open(activity as BaseActivity, R.id.container,
                    OtpCodeFragment.newInstance(false, "verificationMethodType/email"), true, "OTPCodeFragment")
            // The return stops the PIN-reset screen from opening as well.
            return
        }
        FragmentNavigator.open(activity as BaseActivity, R.id.container,
                PinResetVerificationFragment.newInstance(false, isPinReset = true), true, null)
    }
}
