/*
 * Dialog button listener that passes its stored session and the clicked dialog to
 * WorkingFileSession.onDialogClick, ignoring which button was pressed.
 */
package app;

import android.content.DialogInterface;

public final class SessionClickListener implements DialogInterface.OnClickListener {
    private WorkingFileSession session;
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WorkingFileSession.onDialogClick(session, dialog);
    }
    
    public SessionClickListener(WorkingFileSession session) {
        this.session = session;
    }
}
