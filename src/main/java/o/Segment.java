package o;

/**
 * A segment that a SegmentTransformer turns into the segment used in its place.
 */
public class Segment {
}
