/*
 * Describes how a line series is drawn: its mode, stroke width, dash settings, curve factor,
 * selected index, visibility and clipping, on top of the fill settings from BaseChartStyle. Each
 * LineStyle getter returns its field unchanged, so behaviour changes by writing the public fields.
 * The private fields keep their constructor values because this class has no setters for them.
 */
package app;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

public final class DashedLineStyle extends BaseChartStyle<DataEntry> implements LineStyle {
    public boolean clipped;
    public List<Integer> dashIntervals;
    public Mode mode;
    public int selectedIndex;
    public float strokeWidth;
    public boolean visible;
    private DashPathEffect dashPathEffect;
    private float curveFactor;
    private float dashLength;
    private VariantSettings variantSettings;

    public DashedLineStyle(List<DataEntry> list, String str) {
        super(list, str);
        this.mode = Mode.LINEAR;
        this.dashIntervals = null;
        // Starts at -1, below any valid index into the entries.
        this.selectedIndex = -1;
        this.strokeWidth = 8.0f;
        this.dashLength = 4.0f;
        this.curveFactor = 0.2f;
        this.dashPathEffect = null;
        // Each style gets its own DefaultVariantSettings instance rather than a shared one.
        this.variantSettings = new DefaultVariantSettings();
        this.visible = true;
        this.clipped = true;
        if (this.dashIntervals == null) {
            this.dashIntervals = new ArrayList<>();
        }
        this.dashIntervals.clear();
        this.dashIntervals.add(Color.rgb(140, 234, 255));
    }

    @Override
    public final Mode getMode() {
        return this.mode;
    }

    @Override
    public final float getCurveFactor() {
        return this.curveFactor;
    }

    @Override
    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public final float getDashLength() {
        return this.dashLength;
    }

    @Override
    public final DashPathEffect getDashPathEffect() {
        return this.dashPathEffect;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    @Deprecated
    public final boolean isStepped() {
        // Derived from mode rather than stored: true only for STEPPED, false for the other three
        // modes.
        return this.mode == Mode.STEPPED;
    }

    @Override
    public final int getDashInterval(int index) {
        // Reads straight from the list, so an index outside 0 to getDashIntervalCount() - 1 throws
        // IndexOutOfBoundsException; with the single element added in the constructor, only index
        // 0 is valid.
        return this.dashIntervals.get(index);
    }

    @Override
    public final int getDashIntervalCount() {
        return this.dashIntervals.size();
    }

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final boolean isClipped() {
        return this.clipped;
    }

    @Override
    public final VariantSettings getVariantSettings() {
        return this.variantSettings;
    }

    public enum Mode {
        LINEAR,
        STEPPED,
        CUBIC_BEZIER,
        HORIZONTAL_BEZIER
    }
}
