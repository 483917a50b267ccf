/*
 * Drives a 400 ms decelerating float animation and passes each frame to the host context together
 * with a fixed point. Starting a fling, or calling cancel, first stops any running animation and
 * force-finishes the scroller, so one instance has at most one animation running. The inner
 * listener forwards each animated value to the host's applyAnimatedValue and tells the host when
 * the animation ends.
 */
package o;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

final class FlingAnimator {
    ModuleSetupContext host;
    boolean isFlinging = false;
    OverScroller scroller;
    private ValueAnimator animator;

    public FlingAnimator(ModuleSetupContext moduleSetup) {
        host = moduleSetup;
        scroller = new OverScroller(moduleSetup.getContext());
    }

    /**
     * The first two arguments become the fixed point sent with every frame. The animated value
     * runs from xNow to xThen; for example, 0 to 100 moves fast at first and slows as it nears
     * 100.
     */
    public final void fling(float vx, float vy, float xNow, float xThen) {
        ValueAnimator valueAnimator = animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            animator = null;
        }

        isFlinging = false;
        scroller.forceFinished(true);

        animator = ValueAnimator.ofFloat(xNow, xThen);
        animator.setInterpolator(new DecelerateInterpolator());
        FlingUpdateListener flingUpdateListener = new FlingUpdateListener(vx, vy);
        animator.addUpdateListener(flingUpdateListener);
        // One object serves as both the update and the lifecycle listener, so the frames and the
        // end callback share the same start point.
        animator.addListener(flingUpdateListener);
        animator.setDuration(400);
        animator.start();
    }

    public final void cancel() {
        ValueAnimator valueAnimator = animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            animator = null;
        }

        isFlinging = false;
        scroller.forceFinished(true);
    }

    final class FlingUpdateListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
        private final float startX;
        private final float startY;
        private FlingAnimator owner = FlingAnimator.this;

        public FlingUpdateListener(float startX, float startY) {
            this.startX = startX;
            this.startY = startY;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            // The animated value is a Float because the animator was built with ofFloat. A new
            // PointF is built from the stored coordinates on every frame.
            owner.host.applyAnimatedValue(((Float) valueAnimator.getAnimatedValue()).floatValue(), new PointF(startX, startY));
        }

        @Override
        public final void onAnimationStart(Animator animator) {
        }

        @Override
        public final void onAnimationEnd(Animator animator) {
            // ValueAnimator also calls onAnimationEnd after cancel, so cancelling a fling still
            // notifies the host.
            owner.host.onAnimationFinished();
            if (owner.host.listener != null) {
                StateListener listener = owner.host.listener;
            }
        }

        @Override
        public final void onAnimationCancel(Animator animator) {
        }

        @Override
        public final void onAnimationRepeat(Animator animator) {
        }
    }
}
