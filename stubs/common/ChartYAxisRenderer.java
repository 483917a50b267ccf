// Stand-in for the chart library's YAxisRenderer (no registry serves it)
package common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import o.ViewTransformer;

/** Draws a y axis plainly: horizontal grid lines, the zero line, the axis line and the labels. */
public class ChartYAxisRenderer {
    protected final ViewPortHandler viewPort;
    protected final ChartYAxis axis;
    protected final ViewTransformer mapper;
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint gridPaint = new Paint();
    protected final Paint linePaint = new Paint();
    private final Path path = new Path();

    public ChartYAxisRenderer(ViewPortHandler viewPort, ChartYAxis axis, ViewTransformer mapper) {
        this.viewPort = viewPort;
        this.axis = axis;
        this.mapper = mapper;
        gridPaint.setStyle(Paint.Style.STROKE);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void computeAxis(float min, float max) {
        axis.computeEntries(min, max, Integer.MAX_VALUE);
    }

    public void renderGridLines(Canvas canvas) {
        if (!axis.getEnabled()) {
            return;
        }
        // Drawn without clipping to the content rectangle, which the library applies to grid and
        // zero lines.
        if (axis.getDrawGridLines()) {
            gridPaint.setColor(axis.getGridColor());
            gridPaint.setStrokeWidth(axis.getGridLineWidth());
            gridPaint.setPathEffect(axis.getGridDashEffect());
            for (float value : axis.entries) {
                horizontal(canvas, pixelY(value), gridPaint);
            }
        }
        if (axis.getDrawZeroLine()) {
            linePaint.setColor(axis.getZeroLineColor());
            linePaint.setStrokeWidth(axis.getZeroLineWidth());
            horizontal(canvas, pixelY(0f), linePaint);
        }
    }

    public void renderAxis(Canvas canvas) {
        if (!axis.getEnabled()) {
            return;
        }
        boolean left = axis.getDependency() == ChartYAxis.AxisDependency.LEFT;
        if (axis.getDrawAxisLine()) {
            float x = left ? viewPort.getContentLeft() : viewPort.getContentRight();
            linePaint.setColor(axis.getAxisLineColor());
            linePaint.setStrokeWidth(axis.getAxisLineWidth());
            linePaint.setPathEffect(null);
            canvas.drawLine(x, viewPort.getContentTop(), x, viewPort.getContentBottom(), linePaint);
        }
        if (!axis.getDrawLabels()) {
            return;
        }
        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());
        boolean inside = axis.getLabelPosition() == ChartYAxis.LabelPosition.INSIDE_CHART;
        // A fixed 5dp here, not the axis's x offset that the library reads.
        float offset = ChartUtils.convertDpToPixel(5f);
        float x;
        if (left) {
            labelPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = inside ? viewPort.getContentLeft() + offset : viewPort.getContentLeft() - offset;
        } else {
            labelPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = inside ? viewPort.getContentRight() - offset : viewPort.getContentRight() + offset;
        }
        float half = ChartUtils.measureHeight(labelPaint, "A") / 2f;
        for (float value : axis.entries) {
            // Inside labels sit just above their grid line, outside ones centred on it.
            float y = inside ? pixelY(value) - half : pixelY(value) + half;
            // The library centres labels on their lines for both positions; only the side they sit
            // on changes there.
            canvas.drawText(axis.labelOf(value), x, y, labelPaint);
        }
    }

    private void horizontal(Canvas canvas, float y, Paint paint) {
        path.reset();
        path.moveTo(viewPort.getContentLeft(), y);
        path.lineTo(viewPort.getContentRight(), y);
        canvas.drawPath(path, paint);
    }
    private float pixelY(float y) {
        float[] p = {0f, y};
        mapper.mapPointsForward(p);
        return p[1];
    }
}
