// Stand-in for the chart library's BarChartRenderer (no registry serves it)
package common;

import android.graphics.Canvas;
import android.graphics.Paint;

import o.ShapeBuilder;
import o.ViewTransformer;

/** Draws each bar data set as plain rectangles in its colours. */
public class ChartBarRenderer {
    protected final BarDataProvider dataProvider;
    protected final ChartAnimator animator;
    protected final ViewPortHandler viewport;
    protected final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected ShapeBuilder[] barBuffers = new ShapeBuilder[0];

    public ChartBarRenderer(BarDataProvider dataProvider, ChartAnimator animator, ViewPortHandler viewport) {
        this.dataProvider = dataProvider;
        this.animator = animator;
        this.viewport = viewport;
        renderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void drawData(Canvas canvas) {
        ChartBarData data = dataProvider.barData();
        if (data == null) {
            return;
        }
        if (barBuffers.length != data.getDataSets().size()) {
            barBuffers = new ShapeBuilder[data.getDataSets().size()];
        }
        for (int i = 0; i < barBuffers.length; i++) {
            ChartDataSet set = data.getDataSets().get(i);
            // four floats a bar: left, top, right, bottom
            if (barBuffers[i] == null || barBuffers[i].values.length != set.getEntryCount() * 4) {
                barBuffers[i] = new ShapeBuilder(set.getEntryCount() * 4, barBuffers.length, false);
            }
            if (set.getEntryCount() > 0) {
                draw(canvas, set, i);
            }
        }
    }

    protected void draw(Canvas canvas, ChartDataSet dataSet, int index) {
        ViewTransformer trans = dataProvider.transformerFor(dataSet.getAxisDependency());
        ShapeBuilder buffer = barBuffers[index];
        buffer.setScale(animator.getPhaseX(), animator.getPhaseY());
        buffer.setFilled(dataProvider.isAxisInverted(dataSet.getAxisDependency()));
        buffer.setWidth(dataProvider.barData().getBarWidth());
        buffer.addShape(dataSet);
        trans.mapPointsForward(buffer.values);
        borderPaint.setColor(dataSet.getBorderColor());
        borderPaint.setStrokeWidth(ChartUtils.convertDpToPixel(dataSet.getBorderWidth()));
        // The library's renderer skips bars left of the viewport and stops at the first bar past
        // its right edge; this loop draws every bar in the buffer.
        for (int j = 0; j + 3 < buffer.values.length; j += 4) {
            renderPaint.setColor(dataSet.colorAt(j / 4));
            float[] p = buffer.values;
            canvas.drawRect(p[j], p[j + 1], p[j + 2], p[j + 3], renderPaint);
            if (dataSet.getBorderWidth() > 0f) {
                canvas.drawRect(p[j], p[j + 1], p[j + 2], p[j + 3], borderPaint);
            }
        }
    }
}
