/*
 * Binds a layout whose root FrameLayout holds a LineChartView and a ProgressBar, located through
 * ID_VIEWS. The constructor tags the root with this binding, marks an initial pass dirty and
 * requests a rebind. executeBindings then only clears the dirty flags, so no view gets values from
 * this binding, and hasPendingBindings reports whether that clearing has happened yet.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import common.LineChartView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartLinePresenter;

public final class LineChartBinding extends LineChartBaseBinding {
    /**
     * Maps view ids to slots in the mapBindings array: chart to 1 and progress to 2, while slot 0
     * is the root cast to FrameLayout in the constructor.
     */
    private static final SparseIntArray ID_VIEWS;
    private long dirtyFlags;

    public LineChartBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, ID_VIEWS));
    }

    private LineChartBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (LineChartView) os[1], (FrameLayout) os[0], (ProgressBar) os[2]);
        this.dirtyFlags = -1;
        this.chartContainer.setTag((Object) null);
        // Lets data binding look this object up from the root view.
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
        // Only id 20 is claimed; the cast throws ClassCastException if obj is not an
        // AEChartLinePresenter, and every other id returns false.
        if (20 == i) {
            AEChartLinePresenter presenter = (AEChartLinePresenter) obj;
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

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ID_VIEWS = sparseIntArray;
        sparseIntArray.put(R.id.chart, 1);
        ID_VIEWS.put(R.id.progress, 2);
    }
}
