/*
 * Animatable SegmentSize value built from a keyframe list; createAnimation wraps the superclass's
 * keyframes in a new SegmentAnimation.
 */
package app;

import java.util.List;

public final class SegmentIterable
        extends AnimatableValue<SegmentSize, SegmentSize>
{

    @Override
    public final KeyframeAnimation<SegmentSize, SegmentSize> createAnimation()
    {
        return new SegmentAnimation(super.keyframes);
    }

    public SegmentIterable(List<Keyframe<SegmentSize>> list)
    {
        super(list);
    }
}
