/*
 * Failure callback that either holds the flow for verification or reports the error. It checks the
 * code of the failure and, for the special code, stores a pending FlowAction carrying flowId
 * before requesting verification.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivity5(
    private val activity: SecurityProfileActivity,
    private val flowId: String?
) : Lambda<Unit>(1), Function1<Outcome.Failure, Unit> {

    override fun invoke(failure: Outcome.Failure) {
        handle(failure)
    }

    fun handle(failure: Outcome.Failure) {
        // A failure with code 92884 requires verification before the flow can continue.
        if ((Outcome.Failure.dispatch(arrayOf<Any>(failure), -1587348078, 1587348078,
                System.identityHashCode(failure)) as Int) == 92884) {
            // SecurityProfileActivity7 reads this pending action after a successful verification
            // and resumes the flow with flowId.
            SecurityProfileActivity.setPendingAction(activity, SecurityProfileActivity.FlowAction(flowId))
            SecurityProfileActivity.requestVerification(activity)
            return
        }
        // Any other code goes to ErrorReporter, which needs the failure to be an Exception.
        ErrorReporter.report(ErrorReporter.INSTANCE, activity, failure as Exception)
    }
}
