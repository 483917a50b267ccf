// Stand-in for the chart library's Entry (no registry serves it)
package common;

/** One plotted point: its x position and its value. */
public class ChartEntry {
    private final float x;
    private final float y;
    /** The segment values of a stacked bar; null for a plain entry. */
    public float[] stackValues;

    public ChartEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public ChartEntry(int x, float y) {
        this((float) x, y);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
