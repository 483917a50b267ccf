package o;

import android.content.DialogInterface;

/**
 * Any button press is forwarded to the host; which is ignored.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    private DialogHost event;


    public DialogClickListener(DialogHost host) {
        this.event = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogHost.onDialogClicked(this.event);
    }
}
