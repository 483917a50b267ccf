/*
 * Binds a bubble-chart layout by mapping a single BubbleChart from the root view and passing it to
 * the superclass as the chart. After registering on the root under R.id.dataBinding, it sets the
 * dirty flags and requests a rebind. executeBindings only resets those flags, so no view content
 * is set here. setVariable returns true for id 20 after casting to the bubble presenter, and false
 * for every other id.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBubblePresenter;

public final class ElementAeChartBubbleBindingImpl extends BaseChartBubbleBinding {
    /**
     * Starts with all bits set (-1), so the binding is pending even before the constructor stores
     * 2.
     */
    private long dirtyFlags = -1;

    public ElementAeChartBubbleBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ElementAeChartBubbleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (BubbleChart) objArr[0]);
        this.chart.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets pending bindings before the request below; hasPendingBindings is true until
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
        AEChartBubblePresenter presenter = (AEChartBubblePresenter) obj;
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
        return false;
    }
}
