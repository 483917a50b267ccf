/*
 * Immutable pair of float coordinates, fixed at construction.
 */
package o;

public final class DetectionPoint {
    public final float x;
    public final float y;

    public DetectionPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
