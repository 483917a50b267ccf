/*
 * Binds a horizontal bar-overview layout whose single bound view is a SegmentedBar, handed to the
 * superclass as the chart. Construction maps that one view, clears the chart's tag, stores this
 * binding on the root under R.id.dataBinding, flags bindings as pending and requests a rebind.
 * Only variable id 20 is accepted, and its value is just cast to the horizontal presenter.
 * Executing bindings only zeroes the dirty flags.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarOverviewHorizontalPresenter;

public final class ElementAeChartBarOverviewHorizontalBindingImpl extends HorizontalBindingBase {
    private long dirtyFlags = -1;

    public ElementAeChartBarOverviewHorizontalBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 1 tells mapBindings how many bound views to collect; element 0 of the result becomes
        // the SegmentedBar.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ElementAeChartBarOverviewHorizontalBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (SegmentedBar) objArr[0]);
        this.chart.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flags the bindings as pending before the request below; hasPendingBindings reports
            // true until executeBindings clears the flags to 0.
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
        AEChartBarOverviewHorizontalPresenter presenter = (AEChartBarOverviewHorizontalPresenter) obj;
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
        // Always false, so field changes never trigger a rebind.
        return false;
    }
}
