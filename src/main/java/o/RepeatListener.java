/*
 * Animator listener that, on each repeat, moves the indeterminate animation on to the next spec
 * color and flags a color restart.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class RepeatListener extends AnimatorListenerAdapter {
    private IndeterminateAnimation animation;

    RepeatListener(IndeterminateAnimation indeterminateAnimation) {
        this.animation = indeterminateAnimation;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        IndeterminateAnimation indeterminateAnimation = this.animation;
        // Wraps modulo the color count; e.g. with 3 colors, index 2 advances to 0.
        indeterminateAnimation.colorIndex = (indeterminateAnimation.colorIndex + 1) % this.animation.colorSpec.colorValues.length;
        this.animation.restart = true;
    }
}
