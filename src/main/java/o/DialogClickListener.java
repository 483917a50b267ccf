package o;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private DialogButtonOwner owner;

    private DialogHost event;

    public DialogClickListener(DialogButtonOwner owner) {
        this.owner = owner;
    }

    public DialogClickListener(DialogHost host) {
        this.event = host;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any button, whatever the index which, triggers the same action on the owner, or is forwarded
        // to the host (which is ignored).
        if (this.owner != null) {
            DialogButtonOwner.handleClick(this.owner);
            return;
        }
        DialogHost.onDialogClicked(this.event);
    }
}
