/*
 * Forwards a view click to the static ClickableScreen.onViewClicked with the screen captured at
 * construction; the clicked view is ignored.
 */
package app;

import android.view.View;

public final class ClickableScreenClickListener implements View.OnClickListener {
    private ClickableScreen screen;

    public ClickableScreenClickListener(ClickableScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        ClickableScreen.onViewClicked(this.screen);
    }
}
