/*
 * Dialog listener that ignores which button was pressed and forwards every click to
 * DialogOwner.handleDialogClick with the stored owner.
 */
package o;

import android.content.DialogInterface;

public final class SessionReportingClickListener implements DialogInterface.OnClickListener {
    private DialogOwner owner;

    public SessionReportingClickListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogOwner.handleDialogClick(this.owner);
    }
}
