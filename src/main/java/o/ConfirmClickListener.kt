/*
 * Dialog button listener that reports the stored flag to its host, then runs the confirm callback.
 */
package o

import android.content.DialogInterface

class ConfirmClickListener(
    private val target: DialogHost,
    private var flag: Boolean,
    private var onConfirm: () -> Unit
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        target.onDialogResult(flag, false)
        onConfirm()
    }
}
