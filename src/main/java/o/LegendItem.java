/*
 * Mutable description of one chart legend entry: its label, shape, shape size, line width, dash
 * effect and color.
 */
package o;

import android.graphics.DashPathEffect;

import common.ChartLegend;

public final class LegendItem {
    public String label;
    public float shapeSize;
    public DashPathEffect dashEffect;
    public int color;
    public ChartLegend.Shape shape;
    public float lineWidth;

    public LegendItem() {
        this.shape = ChartLegend.Shape.DEFAULT;
        this.shapeSize = Float.NaN;
        this.lineWidth = Float.NaN;
        this.dashEffect = null;
        this.color = 1122867;
    }

    /**
     * Copies each argument as given, so a null shape stays null. The no-argument constructor
     * instead leaves the label null and sets the shape, sizes, dash effect and color to defaults.
     */
    public LegendItem(String str, ChartLegend.Shape shape, float f, float f2, DashPathEffect dashPathEffect, int i) {
        ChartLegend.Shape defaultShape = ChartLegend.Shape.DEFAULT;
        this.label = str;
        this.shape = shape;
        this.shapeSize = f;
        this.lineWidth = f2;
        this.dashEffect = dashPathEffect;
        this.color = i;
    }
}
