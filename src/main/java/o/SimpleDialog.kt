/*
 * Builds an AlertDialog in two steps. Callers first fill the mutable Params that a Builder holds,
 * and then create copies every value into an AlertDialog.Builder in one pass. Changes made to
 * params afterwards do not reach dialogs that were already created.
 */
package o

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** A plain alert dialog, described by the [Params] of its [Builder]. */
object SimpleDialog {

    class Params(val context: Context) {
        var title: CharSequence? = null
        var message: CharSequence? = null
        var positiveButtonText: CharSequence? = null
        var positiveButtonListener: DialogInterface.OnClickListener? = null
        var negativeButtonText: CharSequence? = null
        var negativeButtonListener: DialogInterface.OnClickListener? = null
        /**
         * This defaults to true, so the back key can dismiss the dialog unless it is set to false.
         */
        var cancelable: Boolean = true
    }

    class Builder(context: Context) {
        val params = Params(context)

        /**
         * Each call makes a new dialog from the current params, so one Builder can create several
         * dialogs.
         */
        fun create(): AlertDialog = AlertDialog.Builder(params.context)
            .setTitle(params.title)
            .setMessage(params.message)
            .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
            .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
            .setCancelable(params.cancelable)
            .create()
    }
}
