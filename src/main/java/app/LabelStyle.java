/*
 * Chart text component holding a description label, its alignment (right by default), an optional
 * formatter and an 8 dp text size.
 */
package app;

import android.graphics.Paint;

import common.ChartComponent;
import common.ChartUtils;
import common.LabelFormatter;

public class LabelStyle extends ChartComponent {
    public Paint.Align alignment = Paint.Align.RIGHT;
    public String label = "Description Label";
    public LabelFormatter formatter;

    public LabelStyle() {
        this.textSize = ChartUtils.convertDpToPixel(8.0f);
    }
}
