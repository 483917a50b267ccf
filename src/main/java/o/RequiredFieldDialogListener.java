/*
 * Dialog button listener that hands the dialog captured at construction to
 * CardExpiredErrorHandler.handle, whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class RequiredFieldDialogListener implements DialogInterface.OnClickListener {
    private CardExpiredDialog cardExpired;

    public RequiredFieldDialogListener(CardExpiredDialog cardExpired) {
        this.cardExpired = cardExpired;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is ignored, so positive, negative and neutral buttons all act the
        // same.
        CardExpiredErrorHandler.handle(this.cardExpired);
    }
}
