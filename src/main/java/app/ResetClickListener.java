/*
 * Dialog button listener that calls StateHolder.reset with its stored holder, whichever button was
 * pressed.
 */
package app;

import android.content.DialogInterface;

public final class ResetClickListener implements DialogInterface.OnClickListener {
    private StateHolder holder;
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StateHolder.reset(holder);
    }
    
    public ResetClickListener(StateHolder holder) {
        this.holder = holder;
    }
}
