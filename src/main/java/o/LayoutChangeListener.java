/*
 * Watches a view's layout and tells the target to reset and then refresh, but only when the view's
 * width or height changes.
 */
package o;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SizeChangeTarget target = this.target;
        // Moves that leave the size unchanged are ignored.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            target.reset();
            target.refresh(true);
        }
    }

    public LayoutChangeListener(SizeChangeTarget target) {
        this.target = target;
    }

    public final SizeChangeTarget target;
}
