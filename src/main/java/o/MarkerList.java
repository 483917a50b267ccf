/*
 * A FrameValueList of FloatPair values that animates through PairFrameAnimation. The no-argument
 * constructor starts from the single pair (1, 1).
 */
package o;

import java.util.List;

public final class MarkerList extends FrameValueList<FloatPair, FloatPair>
{
    MarkerList() {
        this(new FloatPair(1.0f, 1.0f));
    }
    
    private MarkerList(final FloatPair initialValue) {
        super(initialValue);
    }
    
    public MarkerList(final List<ValueFrame<FloatPair>> list) {
        super(list);
    }
    
    @Override
    public final FrameAnimation<FloatPair, FloatPair> createAnimation() {
        // Each call builds a new animation over the current frames list.
        return new PairFrameAnimation(this.frames);
    }
}
