// Stand-in for the chart library's ComponentBase (no registry serves it)
package common;

/** A part of a chart that can be switched off (description, legend, axes), with the size of its text. */
public class ChartComponent {
    private boolean enabled = true;
    /** In pixels. */
    protected float textSize = ChartUtils.convertDpToPixel(10f);
    /** The space left and right of its labels, in pixels. */
    protected float xOffset = ChartUtils.convertDpToPixel(5f);
    /** The space above and below its labels, in pixels. */
    protected float baseOffset = ChartUtils.convertDpToPixel(5f);

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return baseOffset;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
