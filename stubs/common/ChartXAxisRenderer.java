// Stand-in for the chart library's XAxisRenderer (no registry serves it)
package common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import o.ViewTransformer;

/** Draws the x axis plainly: vertical grid lines, the axis line and one label per axis entry. */
public class ChartXAxisRenderer {
    protected final ViewPortHandler viewPort;
    protected final ChartXAxis axis;
    protected final ViewTransformer mapper;
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint gridPaint = new Paint();
    protected final Paint axisLinePaint = new Paint();
    protected final Path gridLinePath = new Path();
    protected float[] gridLineBuffer = new float[2];

    public ChartXAxisRenderer(ViewPortHandler viewPort, ChartXAxis axis, ViewTransformer mapper) {
        this.viewPort = viewPort;
        this.axis = axis;
        this.mapper = mapper;
        gridPaint.setStyle(Paint.Style.STROKE);
        axisLinePaint.setStyle(Paint.Style.STROKE);
    }

    public void computeAxis(float min, float max) {
        axis.computeEntries(min, max, axis.getLabelLimit());
    }

    public void render(Canvas canvas) {
        if (!axis.getEnabled()) {
            return;
        }
        drawGuides(canvas);
        // TOP_INSIDE and BOTH_SIDED fall to the bottom edge and BOTTOM_INSIDE to the top, labels
        // always outside; the library draws BOTH_SIDED on both edges and keeps inside labels
        // within the content.
        boolean top = axis.getPosition() == ChartXAxis.Position.TOP || axis.getPosition() == ChartXAxis.Position.BOTTOM_INSIDE;
        float lineY = top ? viewPort.getContentTop() : viewPort.getContentBottom();
        if (axis.getDrawAxisLine()) {
            axisLinePaint.setColor(axis.getAxisLineColor());
            axisLinePaint.setStrokeWidth(axis.getAxisLineWidth());
            canvas.drawLine(viewPort.getContentLeft(), lineY, viewPort.getContentRight(), lineY, axisLinePaint);
        }
        if (axis.getDrawLabels()) {
            labelPaint.setTypeface(axis.getTypeface());
            labelPaint.setTextSize(axis.getTextSize());
            labelPaint.setColor(axis.getTextColor());
            labelPaint.setTextAlign(Paint.Align.LEFT);
            // A fixed 5dp rather than the axis's own y offset, which the library uses.
            float offset = ChartUtils.convertDpToPixel(5f);
            if (top) {
                drawLabels(canvas, lineY - offset, new PointF(0.5f, 1f));
            } else {
                drawLabels(canvas, lineY + offset, new PointF(0.5f, 0f));
            }
        }
    }

    protected void drawLabels(Canvas canvas, float pos, PointF anchor) {
        // avoidFirstLastClipping is not consulted; the library shifts the first and last labels
        // inward when it is set.
        for (float value : axis.entries) {
            float x = pixelX(value);
            if (viewPort.containsX(x)) {
                drawLabel(canvas, axis.labelOf(value), x, pos, anchor, axis.getLabelRotation());
            }
        }
    }

    /** The anchor places the text: x 0.5 centres it on x, y 0 puts its top at y, y 1 its bottom (the angle is not applied). */
    protected void drawLabel(Canvas canvas, String text, float x, float y, PointF anchor, float angle) {
        float width = ChartUtils.measureWidth(labelPaint, text);
        float height = ChartUtils.measureHeight(labelPaint, "A");
        canvas.drawText(text, x - width * anchor.x, y + height * (1f - anchor.y), labelPaint);
    }

    public void drawGuides(Canvas canvas) {
        if (!axis.getDrawGridLines() || !axis.getEnabled()) {
            return;
        }
        int save = canvas.save();
        canvas.clipRect(gridClipRect());
        prepareGridPaint();
        gridLinePath.reset();
        for (float value : axis.entries) {
            drawGridLine(canvas, pixelX(value), 0f, gridLinePath);
        }
        canvas.restoreToCount(save);
    }

    protected RectF gridClipRect() {
        RectF rect = new RectF(viewPort.getContentRect());
        rect.inset(-axis.getGridLineWidth(), 0f);
        return rect;
    }

    protected void prepareGridPaint() {
        gridPaint.setColor(axis.getGridColor());
        gridPaint.setStrokeWidth(axis.getGridLineWidth());
        gridPaint.setPathEffect(axis.getGridDashEffect());
    }

    /** A vertical line at x over the content's height. */
    protected void drawGridLine(Canvas canvas, float x, float y, Path path) {
        path.moveTo(x, viewPort.getContentBottom());
        path.lineTo(x, viewPort.getContentTop());
        canvas.drawPath(path, gridPaint);
        path.reset();
    }
    private float pixelX(float x) {
        float[] p = {x, 0f};
        mapper.mapPointsForward(p);
        return p[0];
    }
}
