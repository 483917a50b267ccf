// Stand-in for the chart library's formatter of a description label (no registry serves it)
package common;

/** Formats a chart's description label; no caller names a member. */
public interface LabelFormatter {
}
