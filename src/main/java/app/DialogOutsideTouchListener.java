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
        View findViewById = view.findViewById(16908290);
        // Bounds are shifted by the rect's left and top. For example, a view at left 10, width
        // 100, with left 20, covers x from 30 to 130.
        RectF rectF = new RectF(findViewById.getLeft() + this.left, findViewById.getTop() + this.top, this.left + findViewById.getLeft() + findViewById.getWidth(), this.top + findViewById.getTop() + findViewById.getHeight());
        // Touches inside the bounds return false so the normal dispatch handles them.
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // Works on a copy so the caller's event is left unchanged.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Older versions need a down event placed beyond the touch slop.
            obtain.setAction(0);
            // One pixel past the slop. A slop of 8 puts the event at (-9, -9).
            float f = -(this.slop + 1);
            obtain.setLocation(f, f);
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
