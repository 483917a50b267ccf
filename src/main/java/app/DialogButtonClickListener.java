/*
 * Click listener that passes its stored dialog controller and alert dialog to a static handler on
 * the controller each time the view is clicked.
 */
package app;

import android.app.AlertDialog;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    private AlertDialog dialog;
    private DialogController event;

    public DialogButtonClickListener(DialogController event, AlertDialog alertDialog) {
        this.event = event;
        this.dialog = alertDialog;
    }

    public final void onClick(View view) {
        DialogController.onDialogButtonClick(this.event, this.dialog);
    }
}
