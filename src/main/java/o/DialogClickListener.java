package o;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private setDevelopmentPlatformVersion owner;

    private DialogHost event;

    public DialogClickListener(setDevelopmentPlatformVersion owner) {
        this.owner = owner;
    }

    public DialogClickListener(DialogHost host) {
        this.event = host;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any button, whatever the index i, triggers the same action on the owner, or is forwarded
        // to the host (which is ignored).
        if (this.owner != null) {
            setDevelopmentPlatformVersion.read(this.owner);
            return;
        }
        DialogHost.onDialogClicked(this.event);
    }
}
