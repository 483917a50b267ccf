// Stand-in for the chart library's BarChart (no registry serves it)
package common;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.util.List;

import o.ViewTransformer;

/** A plain bar chart: its renderer draws the bar data sets. */
public class ChartBarView extends ChartBaseView implements BarDataProvider {
    private ChartBarData data;
    private ChartBarRenderer renderer = new ChartBarRenderer(this, getAnimator(), getViewPortHandler());
    private boolean fitBars = false;

    public ChartBarView(Context context) {
        super(context);
    }

    public ChartBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ChartBarData getData() {
        return data;
    }

    public void setData(ChartBarData data) {
        this.data = data;
        invalidate();
    }

    public void setRenderer(ChartBarRenderer renderer) {
        this.renderer = renderer;
    }

    /** Leaves half a bar of room at both ends so the outer bars are not cut. */
    public void setFitBars(boolean fitBars) {
        this.fitBars = fitBars;
    }

    @Override
    protected float xSpacing() {
        return fitBars && data != null ? data.getBarWidth() / 2f : 0f;
    }

    @Override
    protected List<? extends ChartDataSet> dataSets() {
        return data == null ? null : data.getDataSets();
    }

    @Override
    protected void drawData(Canvas canvas) {
        renderer.drawData(canvas);
    }

    @Override
    public ViewTransformer transformerFor(ChartYAxis.AxisDependency dependency) {
        return getTransformer(dependency);
    }

    @Override
    public boolean isAxisInverted(ChartYAxis.AxisDependency dependency) {
        return false;
    }

    @Override
    public ChartBarData barData() {
        return data;
    }
}
