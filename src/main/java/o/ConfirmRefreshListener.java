/*
 * A dialog button listener that, on any click, passes its ConfirmDialog to
 * ConfirmDialog.dismissAndRefresh, ignoring which button and dialog fired.
 */
package o;

import android.content.DialogInterface;

public final class ConfirmRefreshListener implements DialogInterface.OnClickListener {
    private ConfirmDialog mDialog;
    
    public ConfirmRefreshListener(final ConfirmDialog mDialog) {
        this.mDialog = mDialog;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        ConfirmDialog.dismissAndRefresh(this.mDialog);
    }
}
