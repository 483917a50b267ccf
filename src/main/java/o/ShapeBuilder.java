/*
 * Turns a chart data set into a flat float array of bars. Each entry becomes four values (left,
 * top, right, bottom) centred on its x. Bar width comes from width, and value scaling comes from
 * the inherited scaleX and scaleY.
 */
package o;

import common.ChartDataSet;
import common.ChartEntry;

public class ShapeBuilder extends VertexBuffer<ChartDataSet> {
    protected boolean closed;
    protected boolean filled = false;

    private int flags;

    protected float width = 1f;

    private int counter = 0;

    public ShapeBuilder(int capacity, int flags, boolean closed) {
        super(capacity);

        this.flags = flags;
        this.closed = closed;
    }

    public final void setWidth(float width) {
        this.width = width;
    }

    public final void setFilled(boolean filled) {
        this.filled = filled;
    }

    /**
     * Writes four floats starting at index and advances it by 4; values must have room for them or
     * an ArrayIndexOutOfBoundsException follows.
     */
    protected final void addVertex(float posX, float posY, float value, float value1) {
        this.values[this.index++] = posX;
        this.values[this.index++] = posY;

        this.values[this.index++] = value;
        this.values[this.index++] = value1;
    }

    public void addShape(ChartDataSet shape) {
        float points = shape.getEntryCount();

        // Half the bar width: with width 1, an entry at x=3 spans 2.5 to 3.5.
        float w = this.width / 2;

        // scaleX limits how many entries are read: with 10 entries and scaleX 0.5, only the first
        // 5 are visited.
        for(int i = 0; i < points * scaleX; i++) {
            ChartEntry point = shape.getEntry(i);
            // A skipped entry leaves no gap, so the next entry's four values are written straight
            // after the previous one.
            if(point == null) {
                continue;
            }

            float pointX = point.getX();
            float pointY = point.getY();

            float[] fade = point.stackValues;
            float top;
            float bottom;

            // When filled, positive values extend the bottom edge instead of the top.
            if(this.filled) {
                bottom = pointY >= 0 ? pointY : 0;
                top = pointY <= 0 ? pointY : 0;
            } else {
                top = pointY >= 0 ? pointY : 0;
                bottom = pointY <= 0 ? pointY : 0;
            }

            // Only the nonzero edge is scaled. With scaleY 0.5, an unfilled y=4 gets top 2 and
            // bottom 0, and y=-4 gets bottom -2. A filled y=4 scales bottom to 2, because its top
            // is 0.
            if(top > 0) {
                top *= scaleY;
            } else {
                bottom *= scaleY;
            }

            float left = pointX - w;
            float right = pointX + w;

            this.addVertex(
                    left, top,
                    right, bottom
            );
        }

        // Rewinding index lets the next addShape overwrite the array from the start.
        this.resetIndex();
    }
}
