/*
 * Paints a horizontal chart axis against the viewport's contentRect, turning axis values into
 * pixel x positions through the transformer. updateRange has to run before drawing, because it
 * feeds computeLabels, and the label methods read the entries and labelCount that result. Labels
 * and the baseline sit at the top edge when position is LEFT and otherwise at the bottom. Zero and
 * marker lines run vertically across the full height, each under a clip widened by its own line
 * width. The path objects and float buffers are fields reused on every draw.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public final class XAxisPainter extends AxisPainter {
    private Path tickPath = new Path();
    private Path markerPath = new Path();
    private float[] tickValues = new float[4];

    public XAxisPainter(ChartViewport viewport, AxisConfig axis, ValueTransformer transformer) {
        super(viewport, axis, transformer);
        markerPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public final void updateRange(float min, float max, boolean inverted) {
        // When the content is taller than 10 px and the chart is zoomed in, or the minimum scale
        // exceeds 1, the passed range is replaced by the values under the top-left and top-right
        // corners, so labels cover only what is visible. If left maps to 10 and right to 60,
        // labels span 10 to 60; inverted takes min from the right corner and max from the left.
        if (this.viewport.contentRect.height() > 10.0f) {
            ChartViewport viewport = this.viewport;
            float currentScale = viewport.currentScale;
            float minScale = viewport.minScale;
            if (currentScale > minScale || minScale > 1.0f) {
                DoublePoint topLeft = DoublePoint.obtain(0.0, 0.0);
                this.transformer.pixelToValue(this.viewport.contentRect.left, this.viewport.contentRect.top, topLeft);
                DoublePoint topRight = DoublePoint.obtain(0.0, 0.0);
                this.transformer.pixelToValue(this.viewport.contentRect.right, this.viewport.contentRect.top, topRight);
                double maxValue;
                if (!inverted) {
                    min = (float) topLeft.x;
                    maxValue = topRight.x;
                } else {
                    min = (float) topRight.x;
                    maxValue = topLeft.x;
                }
                max = (float) maxValue;
                // Both points came from the DoublePoint pool and go back once their x values are
                // copied.
                DoublePoint.recycle(topLeft);
                DoublePoint.recycle(topRight);
            }
        }
        computeLabels(min, max);
    }

    @Override
    public final void drawLabels(Canvas canvas) {
        float yoffset;
        if (this.axis.enabled && this.axis.labelsEnabled) {
            float[] labelMatrix = computeLabelPositions();
            this.labelPaint.setTypeface(this.axis.typeface);
            this.labelPaint.setTextSize(this.axis.getTextSize());
            this.labelPaint.setColor(this.axis.textColor);
            this.labelPaint.setTextAlign(Paint.Align.CENTER);
            float labelRotatedHeight = DrawUtils.dpToPx(2.5f);
            float labelHeight = DrawUtils.measureTextHeight(this.labelPaint, "Q");
            AxisConfig.Side position = this.axis.position;
            AxisConfig.LabelPlacement labelPosition = this.axis.labelPosition;
            // Text is drawn on its baseline, so labels at the top sit one gap above the edge, and
            // labels at the bottom add the height of "Q" to clear it. With top 50 and a 5 px gap,
            // the baseline is 45.
            if (position == AxisConfig.Side.LEFT) {
                AxisConfig.LabelPlacement placement = AxisConfig.LabelPlacement.OUTSIDE_CHART;
                yoffset = this.viewport.contentRect.top - labelRotatedHeight;
            } else {
                AxisConfig.LabelPlacement placement = AxisConfig.LabelPlacement.OUTSIDE_CHART;
                yoffset = this.viewport.contentRect.bottom + labelHeight + labelRotatedHeight;
            }
            drawTickLabels(canvas, yoffset, labelMatrix, this.axis.getYOffset());
        }
    }

    @Override
    public final void drawBaseline(Canvas c) {
        if (this.axis.enabled && this.axis.axisLineEnabled) {
            this.axisLinePaint.setColor(this.axis.axisLineColor);
            this.axisLinePaint.setStrokeWidth(this.axis.axisLineWidth);
            if (this.axis.position == AxisConfig.Side.LEFT) {
                c.drawLine(this.viewport.contentRect.left, this.viewport.contentRect.top, this.viewport.contentRect.right, this.viewport.contentRect.top, this.axisLinePaint);
            } else {
                c.drawLine(this.viewport.contentRect.left, this.viewport.contentRect.bottom, this.viewport.contentRect.right, this.viewport.contentRect.bottom, this.axisLinePaint);
            }
        }
    }

    @Override
    protected final void drawTickLabels(Canvas c, float y, float[] matrix, float offset) {
        this.labelPaint.setTypeface(this.axis.typeface);
        this.labelPaint.setTextSize(this.axis.getTextSize());
        this.labelPaint.setColor(this.axis.textColor);
        // Turning off the first or last label shrinks the index range: labelCount 5 with both off
        // draws only indices 1 to 3. Indices outside entries give an empty string, and each x
        // comes from the even slot matrix[2i].
        int from = this.axis.firstLabelEnabled ? 0 : 1;
        int to = this.axis.lastLabelEnabled ? this.axis.labelCount : this.axis.labelCount - 1;
        for (int i = from; i < to; i++) {
            ChartAxis chartAxis = this.axis;
            String label = (i < 0 || i >= chartAxis.entries.length) ? "" : chartAxis.getValueFormatter().format(chartAxis.entries[i]);
            c.drawText(label, matrix[i << 1], y - offset, this.labelPaint);
        }
    }

    @Override
    protected final float[] computeLabelPositions() {
        // The buffer holds one x,y pair per label and is reallocated only when labelCount changes.
        // Entries go into the even slots, so labelCount 3 puts entries 0 to 2 at indices 0, 2 and
        // 4. The odd slots keep whatever they held, and entries must have at least labelCount
        // values.
        if (this.labelPositions.length != this.axis.labelCount << 1) {
            this.labelPositions = new float[(this.axis.labelCount << 1)];
        }
        float[] labels = this.labelPositions;
        for (int i = 0; i < labels.length; i += 2) {
            labels[i] = this.axis.entries[i / 2];
        }
        this.transformer.valuesToPixels(labels);
        return labels;
    }

    @Override
    public final RectF getBounds() {
        // Widens the content rect by the grid line width on the left and right; the same rect
        // object is overwritten on each call.
        this.gridClipRect.set(this.viewport.contentRect);
        this.gridClipRect.inset(-this.baseAxis.gridLineWidth, 0.0f);
        return this.gridClipRect;
    }

    @Override
    protected final Path buildTickPath(Path tickPath, int index, float[] pointy) {
        // Appends a vertical segment at pointy[index] without resetting, so several ticks can
        // collect in one path.
        tickPath.moveTo(pointy[index], this.viewport.contentRect.top);
        tickPath.lineTo(pointy[index], this.viewport.contentRect.bottom);
        return tickPath;
    }

    @Override
    protected final void drawTickLines(Canvas canvas) {
        // The save count lets restoreToCount drop the widened clip once the zero line is drawn.
        int clipcoutn = canvas.save();
        this.zeroLineClipRect.set(this.viewport.contentRect);
        this.zeroLineClipRect.inset(-this.axis.zeroLineWidth, 0.0f);
        canvas.clipRect(this.zeroLineClipRect);
        DoublePoint position = this.transformer.valueToPixel(0.0f, 0.0f);
        this.zeroLinePaint.setColor(this.axis.zeroLineColor);
        this.zeroLinePaint.setStrokeWidth(this.axis.zeroLineWidth);
        this.tickPath.reset();
        this.tickPath.moveTo(((float) position.x) - 1.0f, this.viewport.contentRect.top);
        this.tickPath.lineTo(((float) position.x) - 1.0f, this.viewport.contentRect.bottom);
        canvas.drawPath(this.tickPath, this.zeroLinePaint);
        canvas.restoreToCount(clipcoutn);
    }

    @Override
    public final void drawMarkers(Canvas canvas) {
        List<MarkerLine> markers = this.axis.markerLines;
        if (markers != null && markers.size() > 0) {
            float[] pts = this.tickValues;
            pts[0] = 0.0f;
            pts[1] = 0.0f;
            pts[2] = 0.0f;
            pts[3] = 0.0f;
            Path markerPath = this.markerPath;
            markerPath.reset();
            for (int i = 0; i < markers.size(); i++) {
                MarkerLine marker = markers.get(i);
                if (marker.enabled) {
                    int clipcount = canvas.save();
                    this.markerClipRect.set(this.viewport.contentRect);
                    float lineWidth = marker.lineWidth;
                    this.markerClipRect.inset(-lineWidth, 0.0f);
                    canvas.clipRect(this.markerClipRect);
                    // Both x slots get the marker value before conversion; the y slots are then
                    // overwritten with the content top and bottom, so only the converted x is
                    // kept.
                    pts[0] = marker.value;
                    pts[2] = marker.value;
                    this.transformer.valuesToPixels(pts);
                    pts[1] = this.viewport.contentRect.top;
                    pts[3] = this.viewport.contentRect.bottom;
                    markerPath.moveTo(pts[0], pts[1]);
                    markerPath.lineTo(pts[2], pts[3]);
                    this.markerPaint.setStyle(Paint.Style.STROKE);
                    this.markerPaint.setColor(marker.lineColor);
                    this.markerPaint.setPathEffect(marker.dashEffect);
                    this.markerPaint.setStrokeWidth(marker.lineWidth);
                    canvas.drawPath(markerPath, this.markerPaint);
                    // Resetting after each draw keeps earlier markers out of the next marker's
                    // path.
                    markerPath.reset();
                    String label = marker.label;
                    canvas.restoreToCount(clipcount);
                }
            }
        }
    }
}
