/*
 * Forwards every view click to the static SessionApplicationEncoder.handleClick with the encoder
 * given at construction; the clicked view is ignored.
 */
package core;

import android.view.View;

public final class SessionEventClickListener implements View.OnClickListener
{
    private SessionApplicationEncoder sessionApplicationEncoder;
    
    public SessionEventClickListener(final SessionApplicationEncoder sessionApplicationEncoder) {
        super();
        this.sessionApplicationEncoder = sessionApplicationEncoder;
    }
    
    @Override
    public final void onClick(final View view) {
        SessionApplicationEncoder.handleClick(this.sessionApplicationEncoder);
    }
}
