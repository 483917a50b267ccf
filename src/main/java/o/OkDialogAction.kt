/*
 * Handles a verification event by replacing the fragment's container with an info screen whose
 * texts depend on the verification method type.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.sk.R
import app.InfoFragment

internal class OkDialogAction(private val fragment: PinResetVerificationFragment) : (VerificationEvent) -> Unit {
    override fun invoke(item: VerificationEvent) {
        // Both text arguments use the phone-number strings only when the method type exactly
        // equals the phone-number constant. Any other value, including email, gets the second
        // pair.
        FragmentNavigator.replace(
            fragment,
            R.id.container,
            InfoFragment.newInstance(
                if (PinResetVerificationFragment.getVerificationMethodType(fragment) == "verificationMethodType/phoneNumber") fragment.getString(2131887307) else fragment.getString(
                    2131887301
                ),
                if (PinResetVerificationFragment.getVerificationMethodType(fragment) == "verificationMethodType/phoneNumber") fragment.getString(2131887295) else fragment.getString(
                    2131887283
                ),
                "OK",
                null
            ),
            true,
            null
        )
    }
}
