// Stand-in for the chart library's MPPointD (no registry serves it)
package common;

/** A point in chart values or pixels. */
public class DoublePoint {
    public double x;
    public double y;

    private DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static DoublePoint obtain(double x, double y) {
        return new DoublePoint(x, y);
    }

    /** Points are not pooled here (obtain makes a new one), so there is nothing to give back. */
    public static void recycle(DoublePoint point) {
    }
}
