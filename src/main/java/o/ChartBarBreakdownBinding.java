/*
 * Data binding for a chart bar breakdown layout that holds one ChartBarView and accepts a
 * presenter variable without binding any value from it. The dirtyFlags field, guarded by this
 * object's lock, records pending work. The constructor marks it dirty and requests a rebind, and
 * executeBindings then clears it.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import common.ChartBarView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarBreakdownPresenter;

public final class ChartBarBreakdownBinding extends BaseChartBarBreakdownBinding
{
    /**
     * Starts with every bit set, so a binding counts as pending before the constructor sets it to
     * 2.
     */
    private long dirtyFlags = -1L;
    
    public ChartBarBreakdownBinding(final DataBindingComponent bindingComponent, final View view) {
        // Maps one binding slot from the view; slot 0 holds the chart.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }
    
    private ChartBarBreakdownBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (ChartBarView)array[0]);
        this.chart.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The lock is held because hasPendingBindings and executeBindings read and write this flag
        // under the same lock.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Only variable id 20 is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (20 == n) {
            // the presenter is not bound to any view; only its type is checked
            final AEChartBarBreakdownPresenter presenter = (AEChartBarBreakdownPresenter)o;
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing every bit makes hasPendingBindings return false until something marks the
            // binding dirty again.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
