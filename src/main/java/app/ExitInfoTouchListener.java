/*
 * Routes touch events to the static ExitInfoScreen.onTouch for the captured screen and returns its
 * result, which tells Android whether the event was consumed.
 */
package app;

import android.view.MotionEvent;
import android.view.View;

public final class ExitInfoTouchListener implements View.OnTouchListener {
    private ExitInfoScreen screen;

    public ExitInfoTouchListener(ExitInfoScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return ExitInfoScreen.onTouch(this.screen, motionEvent);
    }
}
