/*
 * Handles a failed review: when ErrorHandler reports the token locked, deactivates the token,
 * passes a tokenStatusChanged intent to KQ_ and shows the failure message; any other failure goes
 * to ErrorHandler.showError.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import o.filterFinishArray

internal class SecureReviewLauncher(
    private val mAppManager: App,
    private val activity: BaseActivity,
) : (RequestResult.Failure) -> Unit {

    override fun invoke(p1: RequestResult.Failure) = onFailure(p1)

    fun onFailure(state: RequestResult.Failure) {
        with(state as Exception) {
            if (ErrorHandler.isTokenLocked(this)) {
                mAppManager.deactivateToken()
                filterFinishArray.RemoteActionCompatParcelizer(mAppManager as Context)
                    .KQ_(Intent("tokenStatusChanged"))
                // The activity must implement MessageHost here, and be an Activity on the else
                // path.
                mAppManager.messages().forHost(this@SecureReviewLauncher.activity as MessageHost).showError(state.message)
            } else {
                ErrorHandler.showError(this@SecureReviewLauncher.activity as Activity, this)
            }
        }
    }
}
