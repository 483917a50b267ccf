// Stand-in for the chart library's YAxis (no registry serves it)
package common;

import android.graphics.Color;

/** A vertical axis (left or right). */
public class ChartYAxis extends ChartAxis {
    public enum AxisDependency { LEFT, RIGHT }

    public enum LabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency dependency;
    private LabelPosition labelPosition = LabelPosition.OUTSIDE_CHART;
    private boolean drawZeroLine = false;
    private int zeroLineColor = Color.GRAY;
    private float zeroLineWidth = 1f;
    private boolean gridBehindData = true;

    public ChartYAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getDependency() {
        return dependency;
    }

    public LabelPosition getLabelPosition() {
        return labelPosition;
    }

    public void setLabelPosition(LabelPosition labelPosition) {
        this.labelPosition = labelPosition;
    }

    public boolean getDrawZeroLine() {
        return drawZeroLine;
    }

    public void setDrawZeroLine(boolean drawZeroLine) {
        this.drawZeroLine = drawZeroLine;
    }

    public int getZeroLineColor() {
        return zeroLineColor;
    }

    public void setZeroLineColor(int zeroLineColor) {
        this.zeroLineColor = zeroLineColor;
    }

    public float getZeroLineWidth() {
        return zeroLineWidth;
    }

    public void setZeroLineWidth(float zeroLineWidth) {
        // Stored as given; the library's setZeroLineWidth converts from dp to pixels.
        this.zeroLineWidth = zeroLineWidth;
    }

    public boolean getGridBehindData() {
        return gridBehindData;
    }

    public void setGridBehindData(boolean gridBehindData) {
        this.gridBehindData = gridBehindData;
    }

    /** Back to the default label count, labels not forced. */
    public void resetAxisLabels() {
        setLabelCount(6);
        setForceLabels(false);
    }
}
