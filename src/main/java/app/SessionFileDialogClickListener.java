/*
 * Handles a dialog button by calling SessionFileProvider.onDialogClick with the provider and
 * callback captured at construction; the dialog and the button index are not passed on.
 */
package app;

import android.content.DialogInterface;

public final class SessionFileDialogClickListener implements DialogInterface.OnClickListener {
    private SessionFileProvider provider;
    private SessionFileProvider.Callback callback;

    public SessionFileDialogClickListener(SessionFileProvider sessionFileProvider, SessionFileProvider.Callback callback) {
        this.provider = sessionFileProvider;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SessionFileProvider.onDialogClick(this.provider, this.callback);
    }
}
