/*
 * Dialog action that restarts through the same BaseApp dispatch that showError uses for fatal
 * errors.
 */
package o

import android.app.Activity

internal class ShowErrorAction(
    private val app: App,
    private val activity: Activity
) : Function0<Unit> {
    override fun invoke() {
        this.restart()
    }

    fun restart() {
        BaseApp.dispatch(arrayOf<Any?>(app, activity, null, 2, null), -1159238131, 1159238134, 2)
    }
}
