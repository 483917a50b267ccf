package core;

import android.content.DialogInterface;

/**
 * Forwards any dialog button click to DeviceSessionDialogOwner.handleDeviceClick and ignores which button was
 * pressed.
 */
public final class DeviceClickListener implements DialogInterface.OnClickListener
{
    private DeviceSessionDialogOwner owner;
    
    public DeviceClickListener(final DeviceSessionDialogOwner owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        DeviceSessionDialogOwner.handleDeviceClick(this.owner);
    }
}
