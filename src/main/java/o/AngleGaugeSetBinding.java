/*
 * Data binding base whose angleGauge field holds a PipeHalfCircleChartView; it passes zero
 * observed local fields to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AngleGaugeSetBinding extends ViewDataBinding {
    public final PipeHalfCircleChartView angleGauge;

    protected AngleGaugeSetBinding(Object obj, View view, PipeHalfCircleChartView angleGauge) {
        super(obj, view, 0);
        this.angleGauge = angleGauge;
    }
}
