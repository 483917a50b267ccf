// Stand-in for the chart library's ComponentBase (no registry serves it)
package common;

/** A part of a chart that can be switched off (description, legend, axes). */
public class ChartComponent {
    private boolean enabled = true;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
