/*
 * Data-binding base class that exposes the bound RangeView through a public final field and passes
 * 0 as the superclass's third argument.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RangeBinding extends ViewDataBinding {
    public final RangeView range;

    protected RangeBinding(final Object o, final View root, final RangeView range) {
        super(o, root, 0);
        this.range = range;
    }
}
