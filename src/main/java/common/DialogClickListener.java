/*
 * Dialog click listener that forwards every click, whatever the button, to
 * DialogOwner.onDialogClick with the owner it was built with.
 */
package common;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private DialogOwner owner;

    public DialogClickListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogOwner.onDialogClick(owner);
    }
}
