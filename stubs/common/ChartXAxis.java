// Stand-in for the chart library's XAxis (no registry serves it)
package common;

/** The horizontal axis. */
public class ChartXAxis extends ChartAxis {
    public enum Position { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private Position position = Position.TOP;
    private boolean avoidFirstLastClipping = false;
    private float labelRotation = 0f;
    private int labelLimit = 25;

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public boolean getAvoidFirstLastClipping() {
        return avoidFirstLastClipping;
    }

    public void setAvoidFirstLastClipping(boolean avoid) {
        this.avoidFirstLastClipping = avoid;
    }

    public float getLabelRotation() {
        return labelRotation;
    }

    /** The most labels the axis shows; more entries are thinned out. */
    public int getLabelLimit() {
        return labelLimit;
    }

    public void setLabelLimit(int labelLimit) {
        this.labelLimit = labelLimit;
    }
}
