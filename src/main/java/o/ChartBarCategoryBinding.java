/*
 * Data binding for a layout that holds one bar chart view. The constructor maps the view,
 * registers this binding on the root under R.id.dataBinding and marks it dirty before asking for a
 * rebind. executeBindings is empty, so a rebind changes no view, and the presenter variable is
 * never stored.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarCategoryPresenter;

public final class ChartBarCategoryBinding extends BaseChartBarCategoryBinding {

	private long mDirtyFlags = -1;

	public ChartBarCategoryBinding(
			DataBindingComponent bindingComponent,
			View root) {
		// mapBindings is asked for one binding, and slot 0 of the returned array becomes the chart
		// view.
		this (bindingComponent, root, mapBindings(
				bindingComponent, root, 1, null, null));
	}

	private ChartBarCategoryBinding (DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, (BarChartView) bindings [0]);
		this.chartView.setTag(null);

		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			// A non-zero value makes hasPendingBindings return true until the flags are zeroed.
			this.mDirtyFlags = 0x2L;
		}
		requestRebind ();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
        // Only variable id 20 is accepted. Any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (20 == variableId) {
            // The value is only type-checked, not stored.
            AEChartBarCategoryPresenter presenter = (AEChartBarCategoryPresenter) variable;
        }
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0L;
		}
	}

	@Override
	protected final void executeBindings() {
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
		return false;
	}

}
