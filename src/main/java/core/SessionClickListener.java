package core;

import android.content.DialogInterface;

/**
 * Forwards any dialog button click to DialogEncoder.handleSessionClick and ignores which button
 * was pressed.
 */
public final class SessionClickListener implements DialogInterface.OnClickListener
{
    private DialogEncoder encoder;
    
    public SessionClickListener(final DialogEncoder encoder) {
        super();
        this.encoder = encoder;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        DialogEncoder.handleSessionClick(this.encoder);
    }
}
