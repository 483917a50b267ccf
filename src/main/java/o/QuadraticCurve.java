/*
 * Holds the start, control and end points of a quadratic curve as three PointF fields.
 */
package o;

import android.graphics.PointF;

public final class QuadraticCurve {
    public final PointF start;
    public final PointF control;
    public final PointF end;

    /**
     * The fields are final, so these zero points are changed in place.
     */
    public QuadraticCurve() {
        this.start = new PointF();
        this.control = new PointF();
        this.end = new PointF();
    }

    /**
     * Keeps the given references, so later changes to those points show here.
     */
    public QuadraticCurve(PointF start, PointF control, PointF end) {
        this.start = start;
        this.control = control;
        this.end = end;
    }
}
