/*
 * Forwards every click, from any button or dialog it is attached to, to the owner's static click
 * handler.
 */
package o;

import android.content.DialogInterface;

public final class DeterminerOnClickListener implements DialogInterface.OnClickListener {
    private DialogOwner owner;
    public DeterminerOnClickListener(DialogOwner owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogOwner.onDialogClick(this.owner);
    }
}
