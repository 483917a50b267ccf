/*
 * Holds float keyframes, or a constant 0 when built with no arguments, and creates a float
 * keyframe animation from its keyframes on request.
 */
package o;

import java.util.List;

public final class FloatSegmentList extends AnimatableValue<Float, Float> {
    FloatSegmentList() {
        super(Float.valueOf(0.0f));
    }

    public FloatSegmentList(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override // o.AnimatableValue
    public final KeyframeAnimation<Float, Float> createAnimation() {
        return new FloatAnimation(this.keyframes);
    }
}
