/*
 * Clears both credential slots, first then second, and then restarts through the same BaseApp
 * dispatch that showError uses.
 */
package o

import android.app.Activity

internal class RetryAction(
    private val app: App,
    private val activity: Activity
) : Function0<Unit> {
    override fun invoke() {
        this.retry()
    }

    fun retry() {
        app.clearSlot(true)
        app.clearSlot(false)
        BaseApp.dispatch(arrayOf<Any?>(app, activity, null, 2, null), -1159238131, 1159238134, 2)
    }
}
