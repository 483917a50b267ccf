// Stand-in for the scanning SDK's task behind com.microblink.ocr.RoiOverlayView.setScanningRegionAnimated: it moves the
// scanning region from the current one to the new one over the given time (each frame goes to the view), then tells
// the callback, if any.
package com.microblink.ocr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;

import com.microblink.geometry.Rectangle;

final class RoiOverlayView$1 implements Runnable, TypeEvaluator<Rectangle> {
    private final RoiOverlayView view;
    private final Rectangle target;
    private final long duration;
    private final RoiOverlayView.RoiAnimationCallback callback;

    RoiOverlayView$1(RoiOverlayView view, Rectangle target, long duration, RoiOverlayView.RoiAnimationCallback callback) {
        this.view = view;
        this.target = target;
        this.duration = duration;
        this.callback = callback;
    }

    @Override
    public void run() {
        ValueAnimator animator = ValueAnimator.ofObject(this, view.scanningRegion, target);
        animator.setDuration(duration);
        animator.addUpdateListener(view);
        if (callback != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    callback.onAnimationFinish();
                }
            });
        }
        animator.start();
    }

    @Override
    public Rectangle evaluate(float fraction, Rectangle from, Rectangle to) {
        return new Rectangle(from.getX() + fraction * (to.getX() - from.getX()),
                from.getY() + fraction * (to.getY() - from.getY()),
                from.getWidth() + fraction * (to.getWidth() - from.getWidth()),
                from.getHeight() + fraction * (to.getHeight() - from.getHeight()));
    }
}
