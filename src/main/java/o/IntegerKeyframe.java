/*
 * Interpolates integer keyframes: getValue and the boxing override both go through evaluate, which
 * prefers a value from the ValueHolder in write and otherwise blends cached int start and end
 * values by progress.
 */
package o;

import java.util.List;

public final class IntegerKeyframe extends DefaultIndenter {
    public final int getValue() {
        return evaluate(write(), MediaBrowserCompatCustomActionResultReceiver());
    }

    public IntegerKeyframe(List list) {
        super(list);
    }

    @Override
    final Object RemoteActionCompatParcelizer(Keyframe keyframe, float progress) {
        return Integer.valueOf(evaluate(keyframe, progress));
    }

    /**
     * Both start and end values must be non-null. Example: with no holder, start 10, end 20 and
     * progress 0.5, both ints are cached on the keyframe and Interpolation.lerp receives 10, 20
     * and 0.5.
     */
    private int evaluate(Keyframe<Integer> keyframe, float progress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueHolder<Integer> valueHolder = this.write;
        if (valueHolder != null) {
            float startFrame = keyframe.startFrame;
            Float endFrame = keyframe.endFrame;
            // The holder's evaluator is filled with the frames, values and progress before the
            // holder is asked. A null answer falls through to plain interpolation.
            Number number = (Integer) valueHolder.getValue((FrameInfo<Integer>) ((FrameInfo) valueHolder.evaluator).set(startFrame, endFrame.floatValue(), keyframe.startValue, keyframe.endValue, progress, read(), IconCompatParcelizer()));
            if (number != null) {
                return number.intValue();
            }
        }
        // 784923401 marks a cached int value that has not been computed yet
        if (keyframe.startValueInt == 784923401) {
            keyframe.startValueInt = keyframe.startValue.intValue();
        }
        int startValue = keyframe.startValueInt;
        if (keyframe.endValueInt == 784923401) {
            keyframe.endValueInt = keyframe.endValue.intValue();
        }
        return Interpolation.lerp(startValue, keyframe.endValueInt, progress);
    }
}
