package app;

/**
 * A chart data entry: a point at a position along the chart's x axis.
 */
public class DataEntry {
    private float position;

    public float getPosition() {
        return position;
    }
}
