package app

import androidx.fragment.app.DialogFragment

/** The app's dialog fragment base (app.AlertDialogFragment, app.MessageDialogFragment). */
open class BaseDialogFragment : DialogFragment() {
    /** Closes the dialog (app.MessageDialogFragment once its button is answered). */
    fun dismissDialog() {
        dismiss()
    }
}
