package o;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private setDevelopmentPlatformVersion owner;

    public DialogClickListener(setDevelopmentPlatformVersion owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any button, whatever the index i, triggers the same action on the owner.
        setDevelopmentPlatformVersion.read(this.owner);
    }
}
