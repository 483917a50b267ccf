/*
 * Forwards a view click to ExitInfoHelper.onViewClicked with the screen and exit callback captured
 * at construction, so one listener carries both pieces of context; the view is ignored.
 */
package app;

import android.view.View;

public final class ExitInfoClickListener implements View.OnClickListener {
    private ExitInfoScreen screen;
    private ExitCallback callback;

    public ExitInfoClickListener(ExitInfoScreen screen, ExitCallback exitCallback) {
        this.screen = screen;
        this.callback = exitCallback;
    }

    @Override
    public final void onClick(View view) {
        ExitInfoHelper.onViewClicked(this.screen, this.callback);
    }
}
