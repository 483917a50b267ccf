package app;

import android.view.MotionEvent;

/** A screen that takes the touches of its exit-info view (app.ExitInfoTouchListener hands them on). */
public interface ExitInfoScreen {
    boolean onTouch(MotionEvent motionEvent);

    static boolean onTouch(ExitInfoScreen screen, MotionEvent motionEvent) {
        return screen.onTouch(motionEvent);
    }
}
