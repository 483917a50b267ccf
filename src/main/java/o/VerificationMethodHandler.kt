/*
 * Picks the next pin-reset screen from the verification method type. Email opens an OTP code
 * screen. Any other type first prepares the fragment and then shows a verification step screen.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.sk.R

internal class VerificationMethodHandler(
    private val type: String,
    private val fragment: PinResetVerificationFragment,
    private val tag: String?
) : (String) -> Unit {

    override fun invoke(value: String) {
        // The match is an exact string comparison, so every non-email type takes the else branch.
        // The invoked value is not used.
        if (type == "verificationMethodType/email") {
            FragmentNavigator.replace(
                fragment,
                R.id.container,
                OtpCodeFragment.newInstance(false, tag),
                true,
                "OTPCodeFragment"
            )
        } else {
            PinResetVerificationFragment.prepareNextStep(fragment)
            FragmentNavigator.replace(
                fragment,
                R.id.container,
                VerificationStepFragment.newInstance(
                    false,
                    false,
                    true,
                    true
                ),
                true,
                null
            )
        }
    }
}
