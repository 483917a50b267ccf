/*
 * Holds rectangle bounds, a centre point and a list of items in final fields. hashCode draws on
 * the same two coordinates as equals, so hash-based collections stay consistent. Viewports that
 * share a corner therefore count as the same key even when their items or sizes differ.
 */
package o;

import java.util.List;

public final class Viewport<T extends ViewportItem> {
    final double left;
    final double top;
    public final List<T> items;
    final double right;
    final double bottom;
    final double centerX;
    final double centerY;

    Viewport(double left, double top, List<T> items, double right, double bottom, double centerX, double centerY) {
        this.left = left;
        this.top = top;
        this.items = items;
        this.right = right;
        this.bottom = bottom;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    // Equality only looks at the left and top coordinates.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Viewport other = (Viewport) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // the bit-based hash below.
        return Double.compare(other.left, this.left) == 0 && Double.compare(other.top, this.top) == 0;
    }

    @Override
    public final int hashCode() {
        long leftBits = Double.doubleToLongBits(this.left);
        long topBits = Double.doubleToLongBits(this.top);
        // Each double's 64 bits are folded into an int with xor of the high and low halves, then
        // combined with a factor of 31. For example, left = 0.0 and top = 0.0 give a hash of 0.
        return ((int) (leftBits ^ (leftBits >>> 32))) * 31 + ((int) (topBits ^ (topBits >>> 32)));
    }
}
