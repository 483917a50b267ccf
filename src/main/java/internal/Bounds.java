package internal;

/**
 * An axis-aligned rectangle from (x0, y0) to (x1, y1), edges included.
 */
final class Bounds {
    final double x0;
    final double y0;
    final double x1;
    final double y1;

    Bounds(double x0, double y0, double x1, double y1) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
    }

    boolean contains(double x, double y) {
        return x0 <= x && x <= x1 && y0 <= y && y <= y1;
    }

    /** True when the two rectangles overlap by more than an edge. */
    boolean intersects(Bounds other) {
        return other.x0 < x1 && x0 < other.x1 && other.y0 < y1 && y0 < other.y1;
    }
}
