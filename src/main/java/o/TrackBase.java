/*
 * Base for chart tracks that keeps a Segment of pixel bounds and a visible length derived from an
 * axis interval and the tuning threshold. It also provides a check for whether a point falls
 * within the threshold part of the scale, and a check that a host is enabled and shows values or
 * icons.
 */
package o;

public abstract class TrackBase extends BaseTrack {
    protected Segment segment;

    protected final boolean isWithinTrack(Position point, ScaleHelper scale) {
        if (point == null) {
            return false;
        }
        float viewOffset = scale.toPixels(point);
        // A point counts as inside while its pixel offset stays below the total length times the
        // threshold. For example, with length 200 and threshold 0.5, offsets under 100 pass.
        // Unlike Segment.update, the threshold is not clamped here.
        return point != null && !(viewOffset >= scale.getTotalLength() * this.tuning.threshold);
    }

    protected static boolean isHostReady(ActivityHost context) {
        if (!context.isEnabled()) {
            return false;
        }
        if (context.showsValues()) {
            return true;
        }
        return context.showsIcons();
    }

    public TrackBase(TrackConfig config, TrackBuilder builder) {
        super(config, builder);
        this.segment = new Segment();
    }

    protected final class Segment {
        public int end;
        public int start;
        private TrackBase owner = TrackBase.this;
        public int length;

        public final void update(Interval axisSpec, ScaleHelper scale) {
            // Clamps the threshold to the range 0 to 1. A value of 1.5 becomes 1 and a value of
            // -0.2 becomes 0.
            float max = Math.max(0.0f, Math.min(1.0f, this.owner.tuning.threshold));
            float min = axisSpec.getStart();
            float high = axisSpec.getEnd();
            Position minPos = scale.toPosition(min, Float.NaN, Anchor.DOWN);
            Position maxPos = scale.toPosition(high, Float.NaN, Anchor.UP);
            // An axis end that cannot be mapped to a position gives a pixel value of 0.
            this.start = minPos == null ? 0 : scale.toPixels(minPos);
            this.end = maxPos != null ? scale.toPixels(maxPos) : 0;
            // Scales the span by the clamped threshold. For example, start 10, end 110 and
            // threshold 0.5 give length 50. The cast truncates, and the result is negative if end
            // is below start.
            this.length = (int) ((this.end - this.start) * max);
        }
    }
}
