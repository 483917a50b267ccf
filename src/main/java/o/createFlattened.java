package o;

import android.graphics.PointF;

public final class createFlattened {
    public final PointF start;
    public final PointF control;
    public final PointF end;

    public createFlattened() {
        this.start = new PointF();
        this.control = new PointF();
        this.end = new PointF();
    }

    /**
     * Stores the given points as they are, not copies, so later changes to them show through.
     */
    public createFlattened(PointF start, PointF control, PointF end) {
        this.start = start;
        this.control = control;
        this.end = end;
    }
}
