package o;

import android.graphics.RectF;

/** A tab's geometry: its bounds and the size of the area it lies in. */
public class TabGeometry {
    public final RectF bounds = new RectF();
    public float width;
    public float height;
}
