/*
 * Shows a plain alert dialog whose title and message come from the action's dialogTitle and
 * subtitle, with no buttons.
 */
package o

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import core.AEFragment
import model.ActionContactsSelectorDialog

/** The dialog of an ActionContactsSelectorDialog, shown over the bank's [screen]. */
class ContactsSelectorDialog : DialogFragment() {

    /**
     * This must be assigned before the dialog is created, because onCreateDialog reads it and an
     * unset lateinit throws.
     */
    lateinit var action: ActionContactsSelectorDialog
    var screen: AEFragment? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(action.dialogTitle)
            .setMessage(action.subtitle)
            .create()
}
