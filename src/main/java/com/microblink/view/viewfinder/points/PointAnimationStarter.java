/*
 * Restarts the point animation of a PointSetView each time it runs. Any animator already stored on
 * the view is cancelled first. A new 250 ms ValueAnimator with accelerate-decelerate easing is
 * then stored back on the view and started. Storing it is what lets the next run find and cancel
 * it. The view is registered as the update listener, so it receives every animation frame.
 */
package com.microblink.view.viewfinder.points;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

class PointAnimationStarter implements Runnable {

    final PointSetView pointSetView;

    PointAnimationStarter(PointSetView view) {
        this.pointSetView = view;
    }

    @Override
    public void run() {
        if (pointSetView.animator != null) {
            // if we're already animating, cancel the running animation
            pointSetView.animator.cancel();
        }

        final PointSetView.PointSetEvaluator evaluator = pointSetView.new PointSetEvaluator();
        final PointSetView.PointSetPair startValue = pointSetView.new PointSetPair(pointSetView.startPoints, pointSetView.endPoints);
        // The end pair holds the same two point sets as the start pair, in swapped order.
        final PointSetView.PointSetPair endValue = pointSetView.new PointSetPair(pointSetView.endPoints, pointSetView.startPoints);

        pointSetView.animator = ValueAnimator.ofObject(evaluator, startValue, endValue);
        pointSetView.animator.setDuration(250);
        pointSetView.animator.setInterpolator(new AccelerateDecelerateInterpolator());
        pointSetView.animator.addUpdateListener(pointSetView);

        pointSetView.animator.start();
    }
}
