/*
 * Binds a one-view layout whose root is a PipeHalfCircleChartView, stored as angleGauge.
 * Construction clears the root's tag, attaches this binding to it, sets dirty bit 2 and requests a
 * rebind. executeBindings only resets the flags, and hasPendingBindings reports whether that has
 * happened since.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartPipeHalfCirclePresenter;

public final class PipeHalfCircleChartBinding extends AngleGaugeSetBinding {
    private long dirtyFlags;

    public PipeHalfCircleChartBinding(DataBindingComponent bindingComponent, View view) {
        // Maps one view with no include layouts and no id map, so os[0] is the root itself.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private PipeHalfCircleChartBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (PipeHalfCircleChartView) os[0]);
        this.dirtyFlags = -1;
        this.angleGauge.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the initial pass as pending until executeBindings clears
            // it.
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
        // Accepts only variable id 20, casting obj to AEChartPipeHalfCirclePresenter; any other id
        // returns false.
        if (20 == i) {
            AEChartPipeHalfCirclePresenter presenter = (AEChartPipeHalfCirclePresenter) obj;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
