/*
 * Reports an exception by showing its message in a dialog with an OK button over the activity;
 * closing the dialog runs nothing further.
 */
package o

import android.app.Activity

/** Shows an error to the user. */
class ErrorReporter : StateListener {
    companion object {
        @JvmField
        val INSTANCE = ErrorReporter()

        @JvmStatic
        fun report(reporter: ErrorReporter, activity: Activity, error: Exception) {
            ErrorDialogs.show(activity, error.message, android.R.string.ok) {}
        }
    }
}
