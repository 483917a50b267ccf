package o

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Tells the user of an error in a dialog.
 */
class ErrorDialogs {
    companion object {
        @JvmField
        val INSTANCE = ErrorDialogs()

    /**
     * Shows [message] with one button (text [buttonTextRes]); [onClose] runs when the dialog is
     * closed, by the button or otherwise. Without a context nothing is shown.
     */
    @JvmStatic
    fun show(context: Context?, message: String?, buttonTextRes: Int, onClose: () -> Unit) {
        if (context == null) {
            return
        }
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(buttonTextRes, null)
            .setOnDismissListener { onClose() }
            .show()
    }

    /** Shows [message] with an OK button; [onClose] runs when the dialog is closed. */
    @JvmStatic
    fun start(context: Context?, message: String?, onClose: () -> Unit) {
        show(context, message, android.R.string.ok, onClose)
    }

    /** Shows a request's failure with an OK button. */
    @JvmStatic
    fun showError(dialogs: ErrorDialogs, context: Context?, failure: app.RequestState.Failure) {
        show(context, failure.message, android.R.string.ok) {}
    }
    }
}
