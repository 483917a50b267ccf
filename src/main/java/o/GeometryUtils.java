/*
 * Finds how far a point lies from the farthest corner of a rectangle anchored at the origin, by
 * taking four hypot distances and keeping the largest.
 */
package o;

public final class GeometryUtils {
    /**
     * When values tie, the checks fall through to a later argument, and if all four are equal d4
     * is returned.
     */
    private static float max(float d1, float d2, float d3, float d4) {
        if (d1 > d2 && d1 > d3 && d1 > d4) {
            return d1;
        }
        if (d2 > d3 && d2 > d4) {
            return d2;
        }
        if (d3 > d4) {
            return d3;
        }
        return d4;
    }

    // Largest distance from the point (x, y) to a corner of the rectangle (0, 0)-(width, height).
    public static float maxCornerDistance(float x, float y, float width, float height) {
        float dx = width - x;
        float dy = height - y;
        // Example: point (1, 1) in a 4 by 3 rectangle gives corner distances √2, √10, √13 and √5,
        // so √13 ≈ 3.61 is returned.
        return max((float) Math.hypot((double) (0.0f - x), (double) (0.0f - y)), (float) Math.hypot((double) dx, (double) (0.0f - y)), (float) Math.hypot((double) dx, (double) dy), (float) Math.hypot((double) (0.0f - x), (double) dy));
    }
}
