/*
 * Binds a horizontal pipe chart layout to an AEChartPipeHorizontalPresenter. setVariable stores
 * the presenter, sets dirty bit 1 and requests a rebind; executeBindings then reads the
 * presenter's model and passes its first and second sections to the two PipeSegmentView slots
 * through PipeSegmentBindings.bindSegment. The constructor sets bit 2, so the first pass binds
 * both segments even before any presenter arrives.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.ChartPipeData;
import model.AEChartPipeHorizontal;

import hr.telleza.android.ae.core.elements.AEAbstractPresenter;
import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartPipeHorizontalPresenter;

public final class PipeHorizontalChartBinding extends PipeHorizontalChartBaseBinding {
    /**
     * Only R.id.chart is mapped by id, to slot 3; slots 0 to 2 are the root LinearLayout and the
     * two PipeSegmentViews cast in the constructor.
     */
    private static final SparseIntArray ID_VIEWS;
    /**
     * Bit 1 marks a new presenter and bit 2 the initial pass; executeBindings clears both at once.
     */
    private long dirtyFlags;
    private final LinearLayout chartContainer;
    private final PipeSegmentView firstTabContainer;
    private final PipeSegmentView secondTabContainer;

    public PipeHorizontalChartBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, ID_VIEWS));
    }

    private PipeHorizontalChartBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (PipeHorizontalChartView) os[3]);
        this.dirtyFlags = -1;
        this.chartContainer = (LinearLayout) os[0];
        this.chartContainer.setTag((Object) null);
        this.firstTabContainer = (PipeSegmentView) os[1];
        this.firstTabContainer.setTag((Object) null);
        this.secondTabContainer = (PipeSegmentView) os[2];
        this.secondTabContainer.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        // A non-presenter obj throws ClassCastException here, while null is stored and later binds
        // both segments to null.
        this.presenter = (AEChartPipeHorizontalPresenter) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        ChartPipeData secondSegment;
        AEChartPipeHorizontal chartData;
        ChartPipeData firstSegmentValue;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AEAbstractPresenter currentPresenter = this.presenter;
        // Either bit triggers a full rebind: after construction flags is 2, so 2 & 3 = 2 and both
        // segments bind, to null when no presenter is set.
        long changed = flags & 3;
        ChartPipeData firstSegment = null;
        if (changed != 0) {
            if (currentPresenter != null) {
                chartData = (AEChartPipeHorizontal) currentPresenter.getModel();
            } else {
                chartData = null;
            }
            if (chartData != null) {
                firstSegmentValue = chartData.getFirstSection();
            } else {
                firstSegmentValue = null;
            }
            if (chartData != null) {
                // firstSegment briefly holds the second section here and is replaced by the first
                // section just below.
                firstSegment = chartData.getSecondSection();
                secondSegment = firstSegment;
            } else {
                secondSegment = null;
            }
            firstSegment = firstSegmentValue;
        } else {
            secondSegment = null;
        }
        // When neither bit was set, the segment views are left untouched.
        if (changed != 0) {
            PipeSegmentBindings.bindSegment(this.firstTabContainer, firstSegment);
            PipeSegmentBindings.bindSegment(this.secondTabContainer, secondSegment);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ID_VIEWS = sparseIntArray;
        sparseIntArray.put(R.id.chart, 3);
    }
}
