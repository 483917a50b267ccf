/*
 * Maps one Segment to the Segment that transform returns.
 */
package o;

public interface SegmentTransformer {
    Segment transform(Segment segment);
}
