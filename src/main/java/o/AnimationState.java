/*
 * Holds horizontal and vertical scale factors, both starting at 1, plus the update listener
 * optionally passed at construction.
 */
package o;

import android.animation.ValueAnimator;

public final class AnimationState {
    private ValueAnimator.AnimatorUpdateListener updateListener;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public AnimationState() {
    }

    public AnimationState(ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        this.updateListener = animatorUpdateListener;
    }
}
