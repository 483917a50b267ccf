package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of a binding whose layout includes one progress row; the generated class answers field changes and variables under its own names. */
public abstract class SingleBindingBase extends ViewDataBinding {
    public final ProgressBinding checkbox;

    protected SingleBindingBase(Object bindingComponent, View root, ProgressBinding checkbox) {
        super(bindingComponent, root, 0);
        this.checkbox = checkbox;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return write(variableId, value);
    }

    public abstract boolean write(int variableId, Object value);
}
