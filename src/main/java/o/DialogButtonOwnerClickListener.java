/*
 * Adapts a DialogButtonOwner to a dialog click listener: onClick ignores the dialog and the button
 * index and calls handleClick on the owner.
 */
package o;

import android.content.DialogInterface;

public final class DialogButtonOwnerClickListener implements DialogInterface.OnClickListener {
    private DialogButtonOwner target;

    public DialogButtonOwnerClickListener(DialogButtonOwner target) {
        this.target = target;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogButtonOwner.handleClick(this.target);
    }
}
