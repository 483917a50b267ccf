/*
 * A dialog click listener that ignores the dialog and the button and passes its stored target to
 * ClickTarget.handleClick.
 */
package app;

import android.content.DialogInterface;

public final class TargetClickListener implements DialogInterface.OnClickListener {
    private ClickTarget target;

    public TargetClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ClickTarget.handleClick(this.target);
    }
}
