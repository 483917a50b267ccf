package app;

import android.content.DialogInterface;

/** A session on a working file, told when a button of its dialog is clicked (app.SessionClickListener). */
public interface WorkingFileSession {
    void onDialogClick(DialogInterface dialog);

    static void onDialogClick(WorkingFileSession session, DialogInterface dialog) {
        session.onDialogClick(dialog);
    }
}
