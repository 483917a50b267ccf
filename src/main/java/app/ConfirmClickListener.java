/*
 * A dialog button listener that runs its stored callback through DialogActions.runAction.
 */
package app;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private Function0 callback;

    public ConfirmClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are ignored, so every button this listener is attached to
        // behaves the same.
        DialogActions.runAction(this.callback);
    }
}
