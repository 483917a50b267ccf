package o

import android.app.AlertDialog
import android.content.Context

/** Shows a message a view model posts (UiEvent.ShowMessage) in a dialog with one OK button. */
object MessageHelper {
    fun show(context: Context, message: String) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
