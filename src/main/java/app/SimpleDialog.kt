package app

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

/** A plain alert dialog built from its title, message and positive button (app.MessageDialogFragment). */
class SimpleDialog {
    class Params(val context: Context) {
        var title: CharSequence? = null
        var message: CharSequence? = null
        var positiveButtonText: CharSequence? = null
        var positiveButtonListener: DialogInterface.OnClickListener? = null
    }

    class Builder(context: Context) {
        val params = Params(context)

        /** Builds the dialog from the params set so far. */
        fun create(): Dialog = AlertDialog.Builder(params.context)
            .setTitle(params.title)
            .setMessage(params.message)
            .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
            .create()
    }
}
