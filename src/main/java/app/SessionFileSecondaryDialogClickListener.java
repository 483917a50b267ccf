/*
 * Routes a dialog button to SessionFileProvider.onSecondaryDialogClick, passing the same provider
 * and callback pair the primary listener uses; the dialog and which button fired are not passed
 * on.
 */
package app;

import android.content.DialogInterface;

public final class SessionFileSecondaryDialogClickListener implements DialogInterface.OnClickListener {
    private SessionFileProvider provider;
    private SessionFileProvider.Callback callback;

    public SessionFileSecondaryDialogClickListener(SessionFileProvider sessionFileProvider, SessionFileProvider.Callback callback) {
        this.provider = sessionFileProvider;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SessionFileProvider.onSecondaryDialogClick(this.provider, this.callback);
    }
}
