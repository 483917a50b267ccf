/*
 * Abstract data binding base that exposes a VariantsView and a SizeDetectorView from one layout,
 * and inflates that layout to get its concrete binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class BasePagerBinding extends ViewDataBinding {
    public final VariantsView variantsView;
    public final SizeDetectorView detectorView;

    protected BasePagerBinding(Object obj, View view, VariantsView variantsView, SizeDetectorView sizeDetectorView) {
        super(obj, view, 0);
        this.variantsView = variantsView;
        this.detectorView = sizeDetectorView;
    }

    public static BasePagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With attachToParent false the view is created but not added to viewGroup; the result
        // must be a BasePagerBinding subclass or the cast fails.
        return (BasePagerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558495, viewGroup, false, null);
    }
}
