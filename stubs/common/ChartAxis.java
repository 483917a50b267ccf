// Stand-in for the chart library's AxisBase (no registry serves it)
package common;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

/** What both axes keep: label, grid and axis-line settings, the range, and the computed label positions. */
public abstract class ChartAxis extends ChartComponent {
    private Typeface typeface;
    private int textColor = Color.BLACK;
    private boolean drawGridLines = true;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private DashPathEffect gridDashEffect;
    private boolean drawAxisLine = true;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private boolean drawLabels = true;
    private int labelCount = 6;
    private boolean forceLabels = false;
    private float granularity = 1f;
    private boolean granularityEnabled = false;
    private AxisLabelFormatter valueFormatter;
    protected boolean customAxisMin = false;
    protected boolean customAxisMax = false;
    protected float axisMinimum = 0f;
    protected float axisMaximum = 0f;
    protected float axisRange = 0f;
    /** Values where labels (and grid lines) go; set by the axis renderer from the range. */
    public float[] entries = new float[0];

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    /** In dp. */
    public void setTextSize(float size) {
        // The library clamps the size to 6 through 24 dp before converting it; this stub converts
        // any size as given.
        this.textSize = ChartUtils.convertDpToPixel(size);
    }

    public boolean getDrawGridLines() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(float gridLineWidth) {
        this.gridLineWidth = gridLineWidth;
    }

    public DashPathEffect getGridDashEffect() {
        return gridDashEffect;
    }

    public void setGridDashEffect(DashPathEffect gridDashEffect) {
        this.gridDashEffect = gridDashEffect;
    }

    public boolean getDrawAxisLine() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int axisLineColor) {
        this.axisLineColor = axisLineColor;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float axisLineWidth) {
        this.axisLineWidth = axisLineWidth;
    }

    public boolean getDrawLabels() {
        return drawLabels;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int labelCount) {
        // The library clamps the count to 2 through 25 and turns forced labels off; this stub
        // keeps any count and leaves forceLabels as it was.
        this.labelCount = labelCount;
    }

    public boolean getForceLabels() {
        return forceLabels;
    }

    public void setForceLabels(boolean forceLabels) {
        this.forceLabels = forceLabels;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        // In the library, setting a granularity also turns granularity on; here granularityEnabled
        // changes only through its own setter.
        this.granularity = granularity;
    }

    public boolean getGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean granularityEnabled) {
        this.granularityEnabled = granularityEnabled;
    }

    public AxisLabelFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(AxisLabelFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** The label of a value: the formatter's, else the value itself. */
    public String labelOf(float value) {
        // The library's getter never gives null, since it falls back to a default formatter; here
        // an unset formatter is null, and the label is String.valueOf, e.g. "3.0" for 3.
        return valueFormatter != null ? valueFormatter.formatLabel(value) : String.valueOf(value);
    }

    public void setAxisMinimum(float min) {
        // The library's setter also recomputes axisRange from the new end; here axisRange changes
        // only in computeAxisRange.
        customAxisMin = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    public void resetAxisMinimum() {
        customAxisMin = false;
    }

    public void resetAxisMaximum() {
        customAxisMax = false;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** The range for data from min to max (custom ends kept), and its length. */
    public void computeAxisRange(float min, float max) {
        setRange(min, max);
        axisRange = Math.abs(axisMaximum - axisMinimum);
    }

    /** The longest of the labels at the axis's entries. */
    public String getLongestLabel() {
        String longest = "";
        for (float value : entries) {
            String label = labelOf(value);
            if (label != null && label.length() > longest.length()) {
                longest = label;
            }
        }
        return longest;
    }

    /** The chart sets the range it shows (custom ends kept). */
    public void setRange(float min, float max) {
        if (!customAxisMin) axisMinimum = min;
        if (!customAxisMax) axisMaximum = max;
    }

    /**
     * Label values for the range: labelCount steps rounded to one significant digit (above 5 ->
     * the next power of ten), at least the granularity when enabled, at most limit labels; forced
     * labels divide the range evenly.
     */
    public void computeEntries(float min, float max, int limit) {
        int count = Math.min(labelCount, limit);
        double range = Math.abs((double) max - min);
        if (count <= 0 || range == 0.0 || Double.isInfinite(range) || Double.isNaN(range)) {
            entries = new float[0];
            return;
        }
        if (forceLabels) {
            entries = new float[count];
            for (int i = 0; i < count; i++) {
                entries[i] = count == 1 ? min : (float) (min + i * range / (count - 1));
            }
            return;
        }
        double raw = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        long digit = Math.round(raw / magnitude);
        double interval = digit > 5 ? 10 * magnitude : Math.max(1, digit) * magnitude;
        if (granularityEnabled && interval < granularity) {
            interval = granularity;
        }
        double first = Math.ceil(min / interval) * interval;
        int n = 0;
        for (double v = first; v <= max + interval * 1e-6 && n < limit; v += interval) {
            n++;
        }
        entries = new float[n];
        for (int i = 0; i < n; i++) {
            entries[i] = (float) (first + i * interval);
        }
    }

    public int getEntryCount() {
        return entries.length;
    }
}
