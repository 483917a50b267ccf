/*
 * Immutable double-precision rectangle whose tests treat top and left as the smaller coordinates;
 * points and touching edges on the border count as inside or intersecting.
 */
package o;

final class DoubleRect {
    final double bottom;
    final double left;
    final double right;

    final double top;

    /**
     * The arguments come in right, top, left, bottom order.
     */
    DoubleRect(double right, double top, double left, double bottom) {
        this.right = right;
        this.top = top;
        this.left = left;
        this.bottom = bottom;
    }

    final boolean contains(double x, double y) {
        return y >= this.top && y <= this.bottom && x <= this.right && x >= this.left;
    }

    final boolean intersects( DoubleRect other) {
        return this.top <= other.bottom && this.bottom >= other.top && this.right >= other.left && this.left <= other.right;
    }
}
