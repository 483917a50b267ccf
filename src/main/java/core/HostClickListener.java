/*
 * Click listener that forwards every click on its view to the static
 * ClickHandlerHost.onItemClicked, passing the host it was built with.
 */
package core;

import android.view.View;

public final class HostClickListener implements View.OnClickListener {
    private ClickHandlerHost host;

    public HostClickListener(ClickHandlerHost host) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickHandlerHost.onItemClicked(this.host);
    }
}
