/*
 * Handles a finished PinSetup. It stores the PIN, its confirmation and the selected option in the
 * view model, along with userId and the reset session id taken from the launch intent. It then
 * pops the top fragment, starts verification with the view model's verification values, and
 * reselects the option passed in the intent.
 */
package o

import android.content.Intent
import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivity2(
    private val activity: SecurityProfileActivity,
    private val launchIntent: Intent?
) : Lambda<Unit>(1), Function1<PinSetup, Unit> {

    override fun invoke(pinSetup: PinSetup) {
        handle(pinSetup)
    }

    fun handle(pinSetup: PinSetup) {
        val viewModel = SecurityProfileActivity.getViewModel(activity)
        // A missing intent, missing extras or a missing key gives null here and does not throw.
        val userId = launchIntent?.extras?.getString("userId")
        val sessionId = launchIntent?.extras?.getString("securityPinReset/sessionId")
        viewModel.setPinSetup(userId, sessionId, pinSetup.pin, pinSetup.confirmedPin, pinSetup.selectedOption)
        // With a null name and flags 0, only the topmost back-stack entry is popped.
        activity.supportFragmentManager.popBackStackImmediate(null, 0)
        // Method, target and id are read back after setPinSetup, so they reflect the values just stored.
        SecurityProfileActivity.startVerification(activity,
                SecurityProfileActivity.getViewModel(activity).getVerificationMethod(),
                SecurityProfileActivity.getViewModel(activity).getVerificationTarget(),
                SecurityProfileActivity.getViewModel(activity).getVerificationId())
        val extras = launchIntent?.extras
        // Without extras no option is selected, and if the key is absent getInt returns 0.
        if (extras != null) {
            SecurityProfileActivity.selectOption(activity, extras.getInt("securityProfileSelectedOption"))
        }
    }
}
