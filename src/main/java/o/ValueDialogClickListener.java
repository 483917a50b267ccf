/*
 * Dialog listener that hands its stored owner, string value and flag to
 * ValueDialogOwner.handleClick whichever button is pressed.
 */
package o;

import android.content.DialogInterface;

public final class ValueDialogClickListener implements DialogInterface.OnClickListener
{
    private ValueDialogOwner target;
    private String value;
    private boolean flag;
    
    public ValueDialogClickListener(final ValueDialogOwner target, final String value, final boolean flag) {
        this.target = target;
        this.value = value;
        this.flag = flag;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // The which argument is ignored, so positive, negative and neutral buttons all act alike.
        ValueDialogOwner.handleClick(this.target, this.value, this.flag);
    }
}
