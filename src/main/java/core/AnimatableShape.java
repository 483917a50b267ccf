/*
 * Holds the keyframes of an animated point value and turns them into an animation, defaulting to
 * one keyframe at the origin. isStatic and createAnimation both judge by the first keyframe's
 * three interpolators.
 */
package core;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

public final class AnimatableShape implements AnimatableProperty<PointF, PointF> {
    private final List<AnimationKeyframe<PointF>> initialPoints;

    public AnimatableShape() {
        this.initialPoints = Collections.singletonList(new AnimationKeyframe<>(new PointF(0.0f, 0.0f)));
    }

    public AnimatableShape(List<AnimationKeyframe<PointF>> list) {
        // Keeps the caller's list object itself, so later changes to that list show through
        // getKeyframes.
        this.initialPoints = list;
    }

    @Override // core.AnimatableProperty
    public final List<AnimationKeyframe<PointF>> getKeyframes() {
        return this.initialPoints;
    }

    @Override // core.AnimatableProperty
    public final boolean isStatic() {
        if (this.initialPoints.size() != 1) {
            return false;
        }
        AnimationKeyframe<PointF> keyframe = this.initialPoints.get(0);
        if (keyframe.interpolator == null && keyframe.xInterpolator == null && keyframe.yInterpolator == null) {
            return true;
        }
        return false;
    }

    @Override // core.AnimatableProperty
    public final KeyframeAnimation<PointF, PointF> createAnimation() {
        // Only the first keyframe decides: with no interpolators a PointAnimation is built,
        // otherwise a PathAnimation. An empty list fails here with an index error.
        AnimationKeyframe<PointF> keyframe = this.initialPoints.get(0);
        if (keyframe.interpolator == null && keyframe.xInterpolator == null && keyframe.yInterpolator == null) {
            return new PointAnimation(this.initialPoints);
        }
        return new PathAnimation(this.initialPoints);
    }
}
