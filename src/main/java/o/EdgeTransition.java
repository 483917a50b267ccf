/*
 * Transition step that stretches a drawable horizontally between the on-screen rectangles of a
 * start view and an end view and keeps its current top and bottom. Both easing fractions are 0 at
 * offset 0 and 1 at offset 1, so the drawable starts over the start view's horizontal span and
 * ends over the end view's.
 */
package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

final class EdgeTransition extends BoundsTransition {
    // Moves the leading and trailing edges of the drawable toward the end view at different rates.
    @Override // o.BoundsTransition
    final void applyTransition(TransitionContext transitionContext, View startView, View endView, float offset, Drawable drawable) {
        float rightFraction;
        float leftFraction;
        RectF startRect = getRect(transitionContext, startView);
        RectF endRect = getRect(transitionContext, endView);
        // Moving right, the left edge uses 1 - cos (slow start) and the right edge uses sin (fast
        // start), so the right edge leads; moving left swaps them. At offset 0.5 these are about
        // 0.293 and 0.707.
        if (startRect.left < endRect.left) {
            leftFraction = (float) (1.0d - Math.cos((((double) offset) * 3.141592653589793d) / 2.0d));
            rightFraction = (float) Math.sin((((double) offset) * 3.141592653589793d) / 2.0d);
        } else {
            leftFraction = (float) Math.sin((((double) offset) * 3.141592653589793d) / 2.0d);
            rightFraction = (float) (1.0d - Math.cos((((double) offset) * 3.141592653589793d) / 2.0d));
        }
        int i = (int) startRect.left;
        int i2 = (int) startRect.right;
        // Example: start left 0, end left 100, moving right, offset 0.5 gives left = 0 + round(100
        // * 0.293) = 29.
        drawable.setBounds(i + Math.round((((int) endRect.left) - i) * leftFraction), drawable.getBounds().top, i2 + Math.round((((int) endRect.right) - i2) * rightFraction), drawable.getBounds().bottom);
    }
}
