/*
 * Animates a TextView's scale: the transition records the view's horizontal scale at the start and
 * at the end. If the two values differ, it animates from one to the other and applies each step to
 * both X and Y scale. Views that are not TextViews record nothing and get no animator.
 */
package o;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

public final class TextScaleTransition extends BaseTransition {
    @Override
    public final void captureStartValues(CapturedValues location) {
        captureTextScale(location);
    }

    @Override
    public final void captureEndValues(CapturedValues location) {
        captureTextScale(location);
    }

    private static void captureTextScale(CapturedValues location) {
        if (location.view instanceof TextView) {
            TextView view = (TextView) location.view;
            // Only scaleX is captured, and the animation treats it as a uniform scale.
            location.values.put("android:textscale:scale", view.getScaleX());
        }
    }

    @Override
    public final Animator createAnimator(ViewGroup group, CapturedValues location, CapturedValues location1) {
        if (location != null && location1 != null
                && location.view instanceof TextView
                && location1.view instanceof TextView) {
            final TextView view = (TextView) location1.view;
            Map<String, Object> map = location.values;
            Map<String, Object> map1 = location1.values;
            // A missing value counts as 1; for example, no start value and an end of 1.5 animates
            // from 1 to 1.5.
            float f = map.get("android:textscale:scale") != null
                    ? ((Float) map.get("android:textscale:scale")).floatValue() : 1.0F;
            float f2 = map1.get("android:textscale:scale") != null
                    ? ((Float) map1.get("android:textscale:scale")).floatValue() : 1.0F;
            // Equal scales need no animation, so null is returned and the transition skips this
            // view.
            if (f == f2) {
                return null;
            }
            ValueAnimator animator = ValueAnimator.ofFloat(f, f2);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animator) {
                    float f2 = ((Float) animator.getAnimatedValue()).floatValue();
                    view.setScaleX(f2);
                    view.setScaleY(f2);
                }
            });
            return animator;
        }
        return null;
    }
}
