package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of a binding whose layout includes two child rows (days and time). */
public abstract class DualBindingBase extends ViewDataBinding {
    public final ChildBinding days;
    public final ChildBinding time;

    protected DualBindingBase(Object bindingComponent, View root, ChildBinding days, ChildBinding time) {
        super(bindingComponent, root, 0);
        this.days = days;
        this.time = time;
    }
}
