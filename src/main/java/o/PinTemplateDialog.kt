/*
 * Dialog built by PinDialog.onCreateDialog that registers an enabled back-press callback bound to
 * its own lifecycle, so back runs PinTemplateResultHandler in place of default handling.
 */
package o

import android.content.Context
import android.os.Bundle
import androidx.activity.addCallback

class PinTemplateDialog(private val pinDialog: PinDialog<*>, context: Context, themeResId: Int) : onSaveInstanceState(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dispatcher = onBackPressedDispatcher
        // Throws ClassCastException unless this dialog class is itself a convertNumberToInt.
        val owner = this as convertNumberToInt
        val function: (addContentView) -> Unit = PinTemplateResultHandler(pinDialog)
        dispatcher.addCallback(owner, true, function)
    }
}
