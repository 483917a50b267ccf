/*
 * Converts chart values to pixels and back through three matrices. contentMatrix scales data into
 * the content rectangle and flips Y, the view port's touch matrix adds zoom and pan, and
 * baseMatrix offsets into the chart. Forward mappings apply content, then touch, then base;
 * mapPointsInverse undoes them in reverse. updateContentMatrix and updateBaseMatrix must run
 * before mapping, since both matrices start as identity. Buffers such as pointBuf and seriesPoints
 * are overwritten on each call.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import common.ChartDataSet;
import common.ChartEntry;
import common.DoublePoint;
import common.ViewPortHandler;

public class ViewTransformer {

    private Matrix contentMatrix = new Matrix();
    protected Matrix baseMatrix = new Matrix();
    private float[] scaleBuf = new float[1];
    private float[] xBuf = new float[1];
    private float[] seriesPoints = new float[1];
    private float[] singlePoint = new float[1];

    private Matrix inverseMatrix = new Matrix();

    private float[] pointBuf = new float[2];
    protected ViewPortHandler builder;
    private Matrix combinedMatrix = new Matrix(), unusedMatrix = new Matrix();

    public ViewTransformer(ViewPortHandler builder) {
        this.builder = builder;
    }

    public final void updateContentMatrix(float xMin, float xRange, float yRange, float yMin) {
        // Example: a 400-pixel-wide content rect over xRange 100 gives scaleX 4. A zero range over
        // a nonzero size gives infinity, which is replaced by 0.
        float scaleX = builder.contentRect.width() / xRange;
        float scaleY = builder.contentRect.height() / yRange;
        if (Float.isInfinite(scaleX)) scaleX = 0f;
        if (Float.isInfinite(scaleY)) scaleY = 0;

        contentMatrix.reset();
        // Translating first puts (xMin, yMin) at the origin; the negative Y scale then makes
        // larger values go up on screen.
        contentMatrix.postTranslate(-xMin, -yMin);
        contentMatrix.postScale(scaleX, -scaleY);
    }

    public void updateBaseMatrix(boolean isLandscape) {
        baseMatrix.reset();

        if (!isLandscape) {
            // The Y term simplifies to contentRect.bottom, so the flipped data origin sits at the
            // bottom of the content area.
            baseMatrix.postTranslate(
                    builder.contentRect.left,
                    builder.chartHeight - (builder.chartHeight - builder.contentRect.bottom)
            );
        } else {
            baseMatrix.setTranslate(builder.contentRect.left, -builder.contentRect.top);
            baseMatrix.postScale(1f, -1f);
        }
    }

    public final float[] mapSeriesPoints(ChartDataSet entries, float phaseX, float phaseY, int from, int to) {
        // Shift binds looser than +, so this is ((to - from) * phaseX + 1) * 2, one x,y pair per
        // visible entry. Example: from 0, to 9, phaseX 0.5 gives (4 + 1) * 2 = 10 floats.
        int count = (int) ((to - from) * phaseX) + 1 << 1;
        // The array is reallocated only when its size changes, and the returned array is reused by
        // the next call.
        if (seriesPoints.length != count) {
            seriesPoints = new float[count];
        }
        float[] floatsToMap = seriesPoints;

        for (int index = 0; index < count; index += 2) {
            ChartEntry entry = entries.getEntryForIndex(index / 2 + from);
            if (entry != null) {
                floatsToMap[index] = entry.getX();
                floatsToMap[index + 1] = entry.getY() * phaseY;
            } else {
                // A missing entry still fills its pair with zeros, so the array length stays
                // fixed.
                floatsToMap[index] = 0f;
                floatsToMap[index + 1] = 0f;
            }
        }

        // Combining the three matrices into one lets all points be mapped in a single pass, in the
        // same content, touch, base order.
        combinedMatrix.set(contentMatrix);
        combinedMatrix.postConcat(builder.touchMatrix);
        combinedMatrix.postConcat(baseMatrix);
        combinedMatrix.mapPoints(floatsToMap);

        return floatsToMap;
    }



    public final void transformPath(Path path) {
        path.transform(contentMatrix);
        path.transform(builder.getTouchMatrix());
        path.transform(baseMatrix);
    }


    public final void mapPointsForward(float[] values) {
        contentMatrix.mapPoints(values);
        builder.getTouchMatrix().mapPoints(values);
        baseMatrix.mapPoints(values);
    }



    public final void mapRectForward(RectF rect) {
        contentMatrix.mapRect(rect);
        builder.getTouchMatrix().mapRect(rect);
        baseMatrix.mapRect(rect);
    }

    public final void mapRectScaledY(RectF rect, float yZoom) {
        // Y bounds are scaled before mapping; for example, top 10 with yZoom 0.5 becomes 5.
        rect.top  *= yZoom;
        rect.bottom *= yZoom;
        contentMatrix.mapRect(rect);
        builder.getTouchMatrix().mapRect(rect);
        baseMatrix.mapRect(rect);
    }

    public final void mapRectScaledX(RectF rect, float xZoom) {
        rect.left  *= xZoom;
        rect.right *= xZoom;
        contentMatrix.mapRect(rect);
        builder.getTouchMatrix().mapRect(rect);
        baseMatrix.mapRect(rect);
    }

    public final void mapPointsInverse(float[] pts) {
        // One scratch matrix holds each inverse in turn: base first, then touch, then content.
        inverseMatrix.reset();
        baseMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(pts);
        builder.getTouchMatrix().invert(inverseMatrix);
        inverseMatrix.mapPoints(pts);
        contentMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(pts);
    }


    public final DoublePoint mapPoint(float x, float y) {
        // The returned DoublePoint holds the value-space coordinates of pixel (x, y).
        DoublePoint pt = DoublePoint.obtain(0.0, 0.0);
        mapPoint(x, y, pt);
        return pt;
    }

    /**
     * Works through pointBuf, so results are copied into point before any later mapping call
     * overwrites them.
     */
    public final void mapPoint(float x, float y, DoublePoint point) {
        pointBuf[0] = x;
        pointBuf[1] = y;

        mapPointsInverse(pointBuf);

        point.x = pointBuf[0];
        point.y = pointBuf[1];
    }

    /**
     * Shares pointBuf with mapPoint; the pixel result is copied into the returned DoublePoint.
     */
    public final DoublePoint transformPoint(float xVal, float yVal) {
        float[] pts = pointBuf;
        pts[0] = xVal;
        pts[1] = yVal;
        contentMatrix.mapPoints(pts);
        builder.getTouchMatrix().mapPoints(pts);
        baseMatrix.mapPoints(pts);

        return DoublePoint.obtain(pts[0], pts[1]);
    }
}
