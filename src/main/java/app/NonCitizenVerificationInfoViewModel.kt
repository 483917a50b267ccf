/*
 * Holds fixed values for a screen tracked under the verification-info flow key, plus two static
 * popup handlers. Each handler records an action with the "activation" category. Only the call
 * handler then dispatches StartContactActivity through the inherited effects.
 */
package app

import androidx.annotation.StringRes

class NonCitizenVerificationInfoViewModel(
    val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    val enabled = true
    val flowKey = "prelogin:reset+pin:non+citizen:verification+info"

    @StringRes
    val titleResId = 2131886944

    companion object {

        object Dismiss : ReportEvent()

        data class StartContactActivity(
            @param:StringRes val contactResId: Int,
        ) : ReportEvent()

        @JvmStatic
        fun logCallPopup(
            viewModel: NonCitizenVerificationInfoViewModel,
        ) {
            viewModel.analyticsTracker.trackAction(
                "prelogin:reset+pin:non+citizen:verification+info:cta+popup+call",
                "activation",
            )

            viewModel.effects.dispatch(
                StartContactActivity(2131886688),
            )
        }

        @JvmStatic
        fun logCancelPopup(
            viewModel: NonCitizenVerificationInfoViewModel,
        ) {
            viewModel.analyticsTracker.trackAction(
                "prelogin:reset+pin:non+citizen:verification+info:cta+popup+cancel",
                "activation",
            )
        }
    }
}
