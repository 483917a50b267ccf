package app;

import android.app.AlertDialog;

/** Handles a click on a button of its dialog (app.DialogButtonClickListener). */
public interface DialogController {
    void onButtonClick(AlertDialog dialog);

    static void onDialogButtonClick(DialogController controller, AlertDialog dialog) {
        controller.onButtonClick(dialog);
    }
}
