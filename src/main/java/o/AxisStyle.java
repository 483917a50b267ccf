package o;

import android.graphics.Color;
import android.graphics.Paint;

import common.ChartAxis;
import common.ChartUtils;

public final class AxisStyle extends ChartAxis {
    public boolean drawLabels = true;

    public boolean drawGrid = true;

    public boolean inverted = false;

    public boolean clipLabels = false;

    public int labelColor = Color.GRAY;

    public float lineWidth = 1.0f;

    /**
     * Space between the maximum value and the end of the axis, in percent of the axis range.
     */
    private float paddingMax = 10.0f;

    /**
     * Space between the minimum value and the start of the axis, in percent of the axis range.
     */
    private float paddingMin = 10.0f;

    public Alignment alignment;

    public Placement labelPlacement = Placement.OUTSIDE_CHART;

    private float offset = 0.0f;

    /**
     * Upper limit for the measured label width; infinity means no limit.
     */
    private float maxWidth = Float.POSITIVE_INFINITY;

    public enum Alignment {
        LEFT,
        RIGHT
    }

    public enum Placement {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    public AxisStyle() {
        alignment = Alignment.LEFT;
        baseOffset = 0.0f;
    }

    public AxisStyle(Alignment alignment) {
        this.alignment = alignment;
        baseOffset = 0.0f;
    }

    /**
     * Pads the range by the configured percentages, except where a custom minimum or maximum is set.
     */
    @Override
    public final void computeAxisRange(float min, float max) {
        if (customAxisMin) {
            min = axisMinimum;
        }
        if (customAxisMax) {
            max = axisMaximum;
        }

        // With min and max equal the range is zero, so each side is widened by 1 and no padding is
        // added. For example, 5..5 becomes an axis of 4..6.
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
        }

        if (!customAxisMin) {
            // For example, data 0..50 with paddingMin 10 gives a range of 50, padding of 5 and an
            // axisMinimum of -5.
            axisMinimum = min - (range / 100f) * paddingMin;
        }
        if (!customAxisMax) {
            axisMaximum = max + (range / 100f) * paddingMax;
        }

        axisRange = Math.abs(axisMaximum - axisMinimum);
    }

    /**
     * Width of the longest label plus twice the horizontal offset, limited by maxWidth.
     */
    public final float measureMaxLabelWidth(Paint paint) {
        paint.setTextSize(textSize);

        float maxW = ChartUtils.measureTextWidth(paint, getLongestLabel()) + getXOffset() * 2;

        float limit = maxWidth;
        // An infinite or non-positive limit is left unconverted.
        if (limit > 0 && limit != Float.POSITIVE_INFINITY) {
            limit = ChartUtils.toPixels(limit);
        }
        // A non-positive limit means no cap. The result is never below zero.
        return Math.max(0, Math.min(maxW, !(limit > 0.0) ? maxW : limit));
    }

    /**
     * Height of the longest label plus twice the vertical offset.
     */
    public final float measureLabelWidth(Paint paint) {
        paint.setTextSize(textSize);

        float maxH = ChartUtils.measureTextHeight(paint, getLongestLabel()) + getYOffset() * 2;

        return maxH;
    }
}
