/*
 * Interpolates gradient keyframes into one reused GradientColor whose arrays are sized by the
 * color count of the first keyframe's start value. For each stop, getValue linearly blends the
 * position and mixes the color by fraction n.
 */
package app;

import java.util.List;

public final class GradientInterpolator extends KeyframeAnimation {
    private final GradientColor result;

    public GradientInterpolator(final List<Keyframe> list) {
        super(list);
        final GradientColor startValue = (GradientColor) list.get(0).startValue;
        // A null first start value leaves both arrays empty.
        int length = 0;
        if (startValue != null) {
            length = startValue.colors.length;
        }
        this.result = new GradientColor(new float[length], new int[length]);
    }

    @Override
    final Object getValue(final Keyframe keyframe, final float n) {
        final GradientColor result = this.result;
        final GradientColor start = (GradientColor) keyframe.startValue;
        final GradientColor end = (GradientColor) keyframe.endValue;
        if (start.colors.length == end.colors.length) {
            for (int i = 0; i < start.colors.length; ++i) {
                result.positions[i] = MathUtils.lerp(start.positions[i], end.positions[i], n);
                result.colors[i] = ColorEvaluator.evaluate(n, start.colors[i], end.colors[i]);
            }
            // Returns the shared buffer, so the next call overwrites what this call returned.
            return this.result;
        }
        // Keyframes whose gradients differ in stop count, such as 3 vs 4 colors, are rejected.
        throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + start.colors.length + " vs " + end.colors.length + ")");
    }
}
