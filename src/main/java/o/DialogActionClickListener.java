/*
 * Dialog click listener that passes its stored Kotlin function to ActionInvoker.invoke, ignoring
 * the dialog and which button was pressed.
 */
package o;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    private Function0 action;

    public DialogActionClickListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ActionInvoker.invoke(this.action);
    }
}
