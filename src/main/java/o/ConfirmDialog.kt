package o

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** A confirmation dialog; confirming dismisses it and refreshes what its opener shows. */
open class ConfirmDialog(context: Context) : AppCompatDialog(context) {

    /** What the opener shows anew once the dialog is confirmed. */
    var onRefresh: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun dismissAndRefresh(dialog: ConfirmDialog) {
            dialog.dismiss()
            dialog.onRefresh?.invoke()
        }
    }
}
