/*
 * Base binding for a layout holding a PipeHorizontalChartView as landscapeScale;
 * PipeHorizontalChartBinding keeps the presenter set under variable id 20 in the protected
 * presenter field.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartPipeHorizontalPresenter;

public abstract class PipeHorizontalChartBaseBinding extends ViewDataBinding {
    public final PipeHorizontalChartView landscapeScale;
    protected AEChartPipeHorizontalPresenter presenter;

    protected PipeHorizontalChartBaseBinding(Object obj, View view, PipeHorizontalChartView landscapeScale) {
        super(obj, view, 0);
        this.landscapeScale = landscapeScale;
    }
}
