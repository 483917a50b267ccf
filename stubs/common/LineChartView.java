// Stand-in for the chart library's LineChart (no registry serves it)
package common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.util.List;

import o.ViewTransformer;

/**
 * A plain line chart: each data set as straight segments between its points (STEPPED as steps;
 * the bezier modes are drawn straight too), the area below filled when asked, and point circles.
 */
public class LineChartView extends ChartBaseView {
    private ChartLineData data;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartView(Context context) {
        super(context);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ChartLineData getData() {
        return data;
    }

    public void setData(ChartLineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected List<? extends ChartDataSet> dataSets() {
        return data == null ? null : data.getDataSets();
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ChartLineDataSet set : data.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            float[] points = new float[n * 2];
            for (int i = 0; i < n; i++) {
                points[i * 2] = set.getEntries().get(i).getX();
                points[i * 2 + 1] = set.getEntries().get(i).getY();
            }
            getTransformer(set.getAxisDependency()).mapPointsForward(points);
            Path line = new Path();
            line.moveTo(points[0], points[1]);
            for (int i = 1; i < n; i++) {
                if (set.getMode() == ChartLineDataSet.Mode.STEPPED) {
                    line.lineTo(points[i * 2], points[i * 2 - 1]);
                }
                line.lineTo(points[i * 2], points[i * 2 + 1]);
            }
            if (set.getDrawFilled() && n > 1) {
                drawFill(canvas, set, line, points[0], points[n * 2 - 2]);
            }
            if (n > 1) {
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setColor(set.getColor());
                linePaint.setStrokeWidth(set.getLineWidth());
                canvas.drawPath(line, linePaint);
            }
            if (set.getDrawCircles()) {
                for (int i = 0; i < n; i++) {
                    List<Integer> colors = set.getCircleColors();
                    circlePaint.setColor(colors == null || colors.isEmpty() ? Color.BLACK : colors.get(i % colors.size()));
                    canvas.drawCircle(points[i * 2], points[i * 2 + 1], set.getCircleRadius(), circlePaint);
                    if (set.getDrawCircleHole()) {
                        circlePaint.setColor(set.getCircleHoleColor());
                        // The hole radius is fixed at half the circle radius in this stub, while
                        // MPAndroidChart draws the hole at the data set's own circle hole radius.
                        canvas.drawCircle(points[i * 2], points[i * 2 + 1], set.getCircleRadius() / 2f, circlePaint);
                    }
                }
            }
        }
    }

    /** The area between the line and the content bottom: the fill drawable, else the fill colour at the fill alpha. */
    private void drawFill(Canvas canvas, ChartLineDataSet set, Path line, float firstX, float lastX) {
        Path area = new Path(line);
        // The area here always closes down to the content bottom; MPAndroidChart instead closes it
        // at the fill line position its fill formatter returns, which need not be the bottom.
        float bottom = getViewPortHandler().getContentBottom();
        area.lineTo(lastX, bottom);
        area.lineTo(firstX, bottom);
        area.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int save = canvas.save();
            canvas.clipPath(area);
            drawable.setBounds((int) getViewPortHandler().getContentLeft(), (int) getViewPortHandler().getContentTop(),
                    (int) getViewPortHandler().getContentRight(), (int) bottom);
            drawable.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(set.getFillColor());
            fillPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(area, fillPaint);
        }
    }
}
