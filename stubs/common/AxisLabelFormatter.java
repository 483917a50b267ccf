// Stand-in for the chart library's ValueFormatter (no registry serves it)
package common;

/** Turns an axis value into its label. */
public interface AxisLabelFormatter {
    String formatLabel(float value);
}
