/*
 * Failure callback that first calls the activity's hideProgress and then passes the failure, cast
 * to Exception, to ErrorReporter.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivity11(
    private val activity: SecurityProfileActivity
) : Lambda<Unit>(1), Function1<Outcome.Failure, Unit> {

    override fun invoke(failure: Outcome.Failure) {
        handle(failure)
    }

    fun handle(failure: Outcome.Failure) {
        SecurityProfileActivity.hideProgress(activity)
        // The cast needs the runtime Outcome.Failure to be an Exception.
        ErrorReporter.report(ErrorReporter.INSTANCE, activity, failure as Exception)
    }
}
