/*
 * Forwards every click on the attached view to ClickHost.handleClick with the host given at
 * construction.
 */
package app;

import android.view.View;

public final class ClickHostListener implements View.OnClickListener {

    private ClickHost host;

    public ClickHostListener(ClickHost host) {
        this.host = host;
    }

    public final void onClick(View view) {
        ClickHost.handleClick(this.host);
    }
}
