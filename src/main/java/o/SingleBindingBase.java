package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of a binding whose layout includes one progress row. */
public abstract class SingleBindingBase extends ViewDataBinding {
    public final ProgressBinding checkbox;

    protected SingleBindingBase(Object bindingComponent, View root, ProgressBinding checkbox) {
        super(bindingComponent, root, 0);
        this.checkbox = checkbox;
    }
}
