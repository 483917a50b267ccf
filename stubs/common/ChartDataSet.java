// Stand-in for the chart library's DataSet / BarDataSet (no registry serves it)
package common;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** The entries of one series with the colours and flags they are drawn with. */
public class ChartDataSet {
    private final List<ChartEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private List<Integer> valueTextColors = new ArrayList<>();
    private boolean valuesVisible = true;
    private float valueTextSize = 17f;
    private boolean highlightEnabled = true;
    private ChartYAxis.AxisDependency axisDependency = ChartYAxis.AxisDependency.LEFT;
    private int borderColor = Color.BLACK;
    private float borderWidth = 0f;

    public ChartDataSet(List<ChartEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        valueTextColors.add(Color.BLACK);
    }

    public List<ChartEntry> getEntries() {
        return entries;
    }

    public ChartEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** The entry at index, or null past the last one. */
    public ChartEntry getEntry(int index) {
        return index < entries.size() ? entries.get(index) : null;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** The first colour; setting it leaves it the only one. */
    public int getColor() {
        return colors.isEmpty() ? Color.BLACK : colors.get(0);
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    /** Colours repeat when there are fewer than entries. */
    public int colorAt(int index) {
        return colors.isEmpty() ? Color.BLACK : colors.get(index % colors.size());
    }

    /** No gradient colours are set on a data set here, so bars are filled flat (colorAt). */
    public Integer gradientStartColorAt(int index) {
        return null;
    }

    public List<Integer> getValueTextColors() {
        return valueTextColors;
    }

    public void setValueTextColors(List<Integer> valueTextColors) {
        this.valueTextColors = valueTextColors;
    }

    public boolean getValuesVisible() {
        return valuesVisible;
    }

    public void setValuesVisible(boolean valuesVisible) {
        this.valuesVisible = valuesVisible;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public ChartYAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(ChartYAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public float getMaxY() {
        float max = -Float.MAX_VALUE;
        for (ChartEntry e : entries) max = Math.max(max, e.getY());
        return max;
    }

}
