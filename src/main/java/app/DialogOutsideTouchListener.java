/*
 * Sends touches that fall outside the dialog's content view to the dialog as outside events, and
 * lets touches inside pass through. The constructor keeps the rect's left and top offsets and the
 * window touch slop. onTouch uses them to place the content bounds and to build the copied event.
 */
package app;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Passes touches that land outside the dialog's content area on to the dialog as outside touches.
 */
public final class DialogOutsideTouchListener implements View.OnTouchListener {
    private final Dialog dialog;
    private final int left;
    private final int slop;
    private final int top;

    public DialogOutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.slop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(16908290);
        // Content bounds are moved by the rect's offsets, e.g. content at (10,20) sized 100x50
        // with left 5 and top 8 gives (15,28,115,78).
        RectF bounds = new RectF(content.getLeft() + this.left, content.getTop() + this.top, this.left + content.getLeft() + content.getWidth(), this.top + content.getTop() + content.getHeight());
        // Returning false leaves touches inside the content to normal dispatch.
        if (bounds.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // A copy is edited so the caller's event stays unchanged.
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Older versions need a down event placed beyond the touch slop.
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            // With a slop of 8, the down event lands at (-9,-9), just past the slop.
            float offset = -(this.slop + 1);
            outsideEvent.setLocation(offset, offset);
        }
        view.performClick();
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
