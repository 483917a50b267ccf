/*
 * Animation evaluator that linearly interpolates each edge of two Rects, returning a new Rect.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

final class RectEvaluator implements TypeEvaluator {
    private Rect rect;

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object obj, Object obj2) {
        Rect rect = (Rect) obj;
        Rect rect2 = (Rect) obj2;
        // Each edge moves fraction of its distance, truncated toward zero: left going from 0 to 10
        // at 0.55 gives 5.
        int i = rect.left + ((int) ((rect2.left - rect.left) * fraction));
        int i2 = rect.top + ((int) ((rect2.top - rect.top) * fraction));
        int i3 = rect.right + ((int) ((rect2.right - rect.right) * fraction));
        int i4 = rect.bottom + ((int) ((rect2.bottom - rect.bottom) * fraction));
        return new Rect(i, i2, i3, i4);
    }
}
