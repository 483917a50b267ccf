// Stand-in for the chart library's BarLineChartBase (no registry serves it)
package common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import o.ViewTransformer;

/**
 * A plain chart view: keeps its axes, settings and data, and draws grid, data and labels in the
 * content rectangle. No gestures, highlighting, legend or description drawing, no animation.
 */
public abstract class ChartBaseView extends View {
    private final ChartComponent description = new ChartComponent();
    private final ChartComponent legend = new ChartComponent();
    private final ChartXAxis xAxis = new ChartXAxis();
    private final ChartYAxis axisLeft = new ChartYAxis(ChartYAxis.AxisDependency.LEFT);
    private final ChartYAxis axisRight = new ChartYAxis(ChartYAxis.AxisDependency.RIGHT);
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewTransformer leftTransformer = new ViewTransformer(viewPortHandler);
    private final ViewTransformer rightTransformer = new ViewTransformer(viewPortHandler);
    private ChartXAxisRenderer xAxisRenderer = new ChartXAxisRenderer(viewPortHandler, xAxis, leftTransformer);
    private ChartYAxisRenderer leftAxisRenderer = new ChartYAxisRenderer(viewPortHandler, axisLeft, leftTransformer);
    private final ChartYAxisRenderer rightAxisRenderer = new ChartYAxisRenderer(viewPortHandler, axisRight, rightTransformer);
    private final Paint noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    /**
     * Only stored; no grid background is ever drawn here, whereas the library fills the content
     * rectangle when this is on.
     */
    private boolean drawGridBackground = false;
    private boolean highlightPerDragEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float[] customOffsets;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    public ChartBaseView(Context context) {
        super(context);
    }

    public ChartBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The data sets shown, or null without data. */
    protected abstract List<? extends ChartDataSet> dataSets();

    protected abstract void drawData(Canvas canvas);

    /** Room left and right of the first and last x (bars need half their width). */
    protected float xSpacing() {
        return 0f;
    }

    public ChartComponent getDescription() {
        return description;
    }

    public ChartComponent getLegend() {
        return legend;
    }

    public ChartXAxis getXAxis() {
        return xAxis;
    }

    public ChartYAxis getAxisLeft() {
        return axisLeft;
    }

    public ChartYAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewTransformer getTransformer(ChartYAxis.AxisDependency dependency) {
        return dependency == ChartYAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    public void setRendererLeftYAxis(ChartYAxisRenderer renderer) {
        leftAxisRenderer = renderer;
    }

    public void setXAxisRenderer(ChartXAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** Fixed offsets of the content from the left, top, right and bottom edges, in pixels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customOffsets = new float[] {left, top, right, bottom};
        // The library applies these offsets to its viewport handler in a posted task; here onDraw
        // reads them afresh on each draw.
        requestLayout();
    }

    /** At most this many x units are shown, from the first x (there is no scrolling here). */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<? extends ChartDataSet> sets = dataSets();
        if (sets == null || sets.isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                noDataPaint.setColor(Color.rgb(247, 189, 51));
                noDataPaint.setTextAlign(Paint.Align.CENTER);
                noDataPaint.setTextSize(ChartUtils.convertDpToPixel(12f));
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, noDataPaint);
            }
            return;
        }
        calculateRanges(sets);
        float[] o = customOffsets;
        if (o == null) {
            // Fixed 15dp on every side, whatever the label sizes; the library grows its offsets to
            // fit axis labels and legend, with 15dp only as the least.
            float d = ChartUtils.convertDpToPixel(15f);
            o = new float[] {d, d, d, d};
        }
        viewPortHandler.setChartDimens(getWidth(), getHeight());
        viewPortHandler.restrainViewPort(o[0], o[1], o[2], o[3]);
        leftTransformer.updateContentMatrix(xAxis.getAxisMinimum(), xAxis.getAxisMaximum() - xAxis.getAxisMinimum(),
                axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum(), axisLeft.getAxisMinimum());
        rightTransformer.updateContentMatrix(xAxis.getAxisMinimum(), xAxis.getAxisMaximum() - xAxis.getAxisMinimum(),
                axisRight.getAxisMaximum() - axisRight.getAxisMinimum(), axisRight.getAxisMinimum());
        leftTransformer.updateBaseMatrix(false);
        rightTransformer.updateBaseMatrix(false);
        xAxisRenderer.computeAxis(xAxis.getAxisMinimum(), xAxis.getAxisMaximum());
        leftAxisRenderer.computeAxis(axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum());
        rightAxisRenderer.computeAxis(axisRight.getAxisMinimum(), axisRight.getAxisMaximum());

        if (axisLeft.getGridBehindData()) leftAxisRenderer.renderGridLines(canvas);
        if (axisRight.getGridBehindData()) rightAxisRenderer.renderGridLines(canvas);
        int save = canvas.save();
        canvas.clipRect(viewPortHandler.getContentRect());
        drawData(canvas);
        canvas.restoreToCount(save);
        if (!axisLeft.getGridBehindData()) leftAxisRenderer.renderGridLines(canvas);
        if (!axisRight.getGridBehindData()) rightAxisRenderer.renderGridLines(canvas);
        // The x grid lines are drawn here over the data in every case, while the library draws
        // them behind the data by default.
        xAxisRenderer.render(canvas);
        leftAxisRenderer.renderAxis(canvas);
        rightAxisRenderer.renderAxis(canvas);
    }

    /** x from the entries (at most visibleXRangeMaximum wide), y of each axis from its data sets; custom ends win. */
    private void calculateRanges(List<? extends ChartDataSet> sets) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float[] yMin = {Float.MAX_VALUE, Float.MAX_VALUE};
        float[] yMax = {-Float.MAX_VALUE, -Float.MAX_VALUE};
        for (ChartDataSet set : sets) {
            int a = set.getAxisDependency() == ChartYAxis.AxisDependency.RIGHT ? 1 : 0;
            for (ChartEntry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin[a] = Math.min(yMin[a], e.getY());
                yMax[a] = Math.max(yMax[a], e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 0f;
        }
        xMin -= xSpacing();
        xMax = Math.min(xMax + xSpacing(), xMin + visibleXRangeMaximum);
        xAxis.setRange(xMin, xMax);
        ChartYAxis[] axes = {axisLeft, axisRight};
        for (int a = 0; a < 2; a++) {
            // An axis with no data sets of its own gets 0 to 0, so -1 to 1 below; the library's
            // data falls back to the other axis's range instead.
            float min = yMin[a] > yMax[a] ? 0f : yMin[a];
            float max = yMin[a] > yMax[a] ? 0f : yMax[a];
            // A flat series gets a unit of room above and below.
            if (min == max) {
                min -= 1f;
                max += 1f;
            }
            // Set without the 10% extra room above and below that the library's y axes add by
            // default.
            axes[a].setRange(min, max);
        }
    }
}
