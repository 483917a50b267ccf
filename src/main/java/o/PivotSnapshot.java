/*
 * Abstract base for four-float values; snapshot reads the four getters of any FloatQuad once and
 * passes the primitives to a new FloatQuadValue, so later changes to the source are not seen.
 */
package o;

public abstract class PivotSnapshot implements FloatQuad {
    /** Copies the four values into a new immutable instance. */
    public static FloatQuad snapshot(FloatQuad zoomState) {
        return (new FloatQuadValue(
                zoomState.getFirst(),
                zoomState.getSecond(),
                zoomState.getThird(),
                zoomState.getFourth()));
    }

    @Override
    public abstract float getThird();

    @Override
    public abstract float getFourth();

    @Override
    public abstract float getSecond();

    @Override
    public abstract float getFirst();
}
