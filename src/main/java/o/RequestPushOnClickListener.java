/*
 * On any dialog button press, calls InstallIdProvider.requestPushOn with the stored provider and
 * toggle.
 */
package o;

import android.content.DialogInterface;
import android.widget.CompoundButton;

public final class RequestPushOnClickListener implements DialogInterface.OnClickListener {
    private InstallIdProvider provider;
    private CompoundButton toggle;

    public RequestPushOnClickListener(InstallIdProvider provider, CompoundButton toggle) {
        this.provider = provider;
        this.toggle = toggle;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and which-button arguments are ignored, so every button leads to the same
        // call.
        InstallIdProvider.requestPushOn(this.provider, this.toggle);
    }
}
