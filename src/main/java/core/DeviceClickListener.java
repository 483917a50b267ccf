package core;

import android.content.DialogInterface;

/**
 * Forwards any dialog button click to DialogEncoder.handleDeviceClick and ignores which button was
 * pressed.
 */
public final class DeviceClickListener implements DialogInterface.OnClickListener
{
    private DialogEncoder encoder;
    
    public DeviceClickListener(final DialogEncoder encoder) {
        super();
        this.encoder = encoder;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        DialogEncoder.handleDeviceClick(this.encoder);
    }
}
