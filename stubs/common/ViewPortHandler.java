// Stand-in for the chart library's ViewPortHandler (no registry serves it)
package common;

import android.graphics.Matrix;
import android.graphics.RectF;

/** The chart's size and the content rectangle inside its offsets, where data is drawn. */
public class ViewPortHandler {
    public final RectF contentRect = new RectF();
    /** Zoom and drag; the stand-in has no gestures, so it stays the identity. */
    public final Matrix touchMatrix = new Matrix();
    private float chartWidth;
    public float chartHeight;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    /** Offsets from the chart's left, top, right and bottom edges. */
    public void restrainViewPort(float left, float top, float right, float bottom) {
        contentRect.set(left, top, chartWidth - right, chartHeight - bottom);
    }

    public Matrix getTouchMatrix() {
        return touchMatrix;
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float getContentLeft() {
        return contentRect.left;
    }

    public float getContentTop() {
        return contentRect.top;
    }

    public float getContentRight() {
        return contentRect.right;
    }

    public float getContentBottom() {
        return contentRect.bottom;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    /** Within the content's horizontal bounds (one pixel of slack). */
    public boolean containsX(float x) {
        return x >= contentRect.left - 1f && x <= contentRect.right + 1f;
    }
}
