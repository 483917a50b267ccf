/*
 * Consumes a VerificationResult. On success it stores the token in the view model and resumes the
 * pending action, either a ResumeAction or a FlowAction such as the one SecurityProfileActivity5
 * sets. On failure it shows one of two string resources.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivity7(
    private val activity: SecurityProfileActivity
) : Lambda<Unit>(1), Function1<VerificationResult, Unit> {

    override fun invoke(result: VerificationResult) {
        onOptions(result)
    }

    fun onOptions(result: VerificationResult) {
        if (result.isVerified) {
            SecurityProfileActivity.getViewModel(activity).setToken(result.token)
            val pendingAction = SecurityProfileActivity.getPendingAction(activity)
            // If neither kind of pending action is set, the token is stored and nothing else runs.
            if (pendingAction is SecurityProfileActivity.ResumeAction) {
                activity.resumeAction(pendingAction.value)
                return
            }
            if (pendingAction is SecurityProfileActivity.FlowAction) {
                SecurityProfileActivity.resumeFlow(activity, pendingAction.flowId)
                return
            }
        } else {
            val code = result.code
            // Only a code of exactly 0 shows the first message with true, while a null or any
            // other code falls through to the second message with false.
            if (code != null && code == 0) {
                val message: String = activity.getString(2131887289)
                SecurityProfileActivity.showMessage(activity, message, true)
                return
            }
            val message: String = activity.getString(2131887292)
            SecurityProfileActivity.showMessage(activity, message, false)
        }
    }
}
