package core;

import android.content.DialogInterface;

/**
 * Forwards any dialog button click to DeviceSessionDialogOwner.handleSessionClick and ignores which button
 * was pressed.
 */
public final class SessionClickListener implements DialogInterface.OnClickListener
{
    private DeviceSessionDialogOwner owner;
    
    public SessionClickListener(final DeviceSessionDialogOwner owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        DeviceSessionDialogOwner.handleSessionClick(this.owner);
    }
}
