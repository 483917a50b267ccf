/*
 * Dialog click listener that forwards every click, whichever button was pressed, to
 * DialogHost.handleDialogClick with the host given at construction.
 */
package o;

import android.content.DialogInterface;

public final class TemplateClickListener implements DialogInterface.OnClickListener {
    private DialogHost template;

    public TemplateClickListener(DialogHost dialogHost) {
        this.template = dialogHost;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogHost.handleDialogClick(this.template);
    }
}
