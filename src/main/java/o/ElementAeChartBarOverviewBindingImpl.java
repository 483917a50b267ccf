/*
 * Binds a bar-overview chart layout to a presenter variable but never pushes data into its views.
 * The public constructor maps one bound view from the root. The private one passes that view to
 * the superclass as the chart, registers itself on the root view and marks bindings pending before
 * it requests a rebind. setVariable accepts only id 20, and executeBindings only clears the dirty
 * flags, so hasPendingBindings turns false after the first pass.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarOverviewPresenter;

public final class ElementAeChartBarOverviewBindingImpl extends BaseChartBarOverviewBinding {
    /**
     * -1 sets every bit, so the binding counts as dirty from field initialization until
     * executeBindings stores 0.
     */
    private long dirtyFlags = -1;

    public ElementAeChartBarOverviewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ElementAeChartBarOverviewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ChartBarOverviewBinding) objArr[0]);
        this.chart.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks bindings pending before the request below; hasPendingBindings stays true until
            // executeBindings sets the flags to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (20 != i) {
            return false;
        }
        // the presenter is only type-checked, nothing is bound from it
        AEChartBarOverviewPresenter presenter = (AEChartBarOverviewPresenter) obj;
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, so no observed field change ever schedules a rebind.
        return false;
    }
}
