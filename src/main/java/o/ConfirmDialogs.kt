package o

import android.app.AlertDialog
import android.content.Context
import app.ConfirmClickListener

/**
 * Runs an action either at once or after the user confirms a dialog.
 */
public object ConfirmDialogs {
    /**
     * Shows a confirmation dialog when the check asks for it, otherwise runs [doOnConfirm] directly.
     */
    @JvmStatic
    public fun confirmIfRequired(context: Context, doOnConfirm: () -> Unit) {
        // The dialog appears only when the dispatched check returns true. Otherwise the action
        // runs at once.
        if (CheckDispatcher.dispatch(arrayOfNulls<Any>(0), -858177508, 858177514, System.currentTimeMillis().toInt()) as Boolean) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setMessage(2131886217)
            // The action is attached only to the positive button.
            val function: ConfirmClickListener = ConfirmClickListener(doOnConfirm)
            builder.setPositiveButton(2131886526, function)
            builder.create().show()
        } else {
            doOnConfirm()
        }
    }
}
