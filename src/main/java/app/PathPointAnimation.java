/*
 * Computes an animated point along a keyframe's path and returns the position at the given
 * fraction of the path's length. When the keyframe has no path, it returns the keyframe's start
 * value. A registered value callback is asked first, and its result wins when non-null. The PointF
 * returned from the path is a single reused instance, so each call overwrites the previous result.
 */
package app;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathPointAnimation extends KeyframedAnimation {
    private PathKeyframe cachedIndenter;
    private final PointF resultPoint = new PointF();
    private final float[] positionArray = new float[2];
    private final PathMeasure pathMeasure = new PathMeasure();

    public PathPointAnimation(List list) {
        super(list);
    }

    @Override
    public final Object valueAt(Keyframe keyframe, float fraction) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        // A value callback may replace the point computed from the path
        if (this.valueCallback != null) {
            ValueCallback<PointF> callback = this.valueCallback;
            float startFrame = pathKeyframe.startFrame;
            float endFrame = pathKeyframe.endFrame.floatValue();
            Object startValue = pathKeyframe.startValue;
            Object endValue = pathKeyframe.endValue;
            float linearProgress = getLinearProgress();
            float progress = getProgress();
            PointF value = callback.resolveValue((FrameInfo<PointF>) ((FrameInfo) callback.frameInfo).set(startFrame, endFrame, startValue, endValue, linearProgress, fraction, progress));
            if (value != null) {
                return value;
            }
        }
        // The path is re-measured only when the keyframe changes, so frames within one keyframe
        // reuse the measurement.
        if (this.cachedIndenter != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.cachedIndenter = pathKeyframe;
        }
        // Point at the given fraction of the path's length
        this.pathMeasure.getPosTan(this.pathMeasure.getLength() * fraction, this.positionArray, null);
        this.resultPoint.set(this.positionArray[0], this.positionArray[1]);
        return this.resultPoint;
    }
}
