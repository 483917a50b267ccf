/*
 * Keyframe animation of a PointF. Between a keyframe's start and end points, x and y are
 * interpolated linearly, each with its own progress. A set value callback can supply a point
 * instead. Both getValue and write route to interpolatePoint. The result is often the one reused
 * point field, so a caller that keeps it must copy it first.
 */
package o;

import android.graphics.PointF;

import java.util.List;

public final class createInstance extends DefaultIndenter {
    private final PointF point = new PointF();

    public createInstance(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(hasAnyGetterAnnotation keyframe, float keyframeProgress) {
        // Uses the same progress for x and y.
        return interpolatePoint(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
    }

    @Override
    protected final Object write(hasAnyGetterAnnotation keyFrame, float keyframeProgress, float xProgress, float yProgress) {
        return interpolatePoint(keyFrame, keyframeProgress, xProgress, yProgress);
    }

    private PointF interpolatePoint(hasAnyGetterAnnotation<PointF> keyframe, float d, float dx, float dy) {
        // A keyframe without a start or end point is rejected, even when the callback could supply
        // a value.
        if (keyframe.startValue == null || keyframe.read == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointF startValue = (PointF) keyframe.startValue;
        PointF endValue = (PointF) keyframe.read;
        // A non-null point from the callback wins, and a null one falls back to interpolation.
        if (this.write != null) {
            PointF pointFValue = (PointF) this.write.resolveValue(this.write.frameInfo.read(keyframe.startFrame, ((Float) keyframe.endFrame).floatValue(), startValue, endValue, d, read(), getProgress()));
            if (pointFValue != null) {
                return pointFValue;
            }
        }
        // For example, start (0, 10), end (100, 30), dx 0.25 and dy 0.5 give (25, 20).
        this.point.set(((endValue.x - startValue.x) * dx) + startValue.x, ((endValue.y - startValue.y) * dy) + startValue.y);
        return this.point;
    }
}
