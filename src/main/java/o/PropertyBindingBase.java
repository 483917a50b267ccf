package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for a layout whose root view is a ConstraintLayout. It observes no fields.
 */
public abstract class PropertyBindingBase extends ViewDataBinding {
    public final ConstraintLayout property;

    protected PropertyBindingBase(Object dataBindingComponent, View componentRoot, ConstraintLayout property) {
        super(dataBindingComponent, componentRoot, 0);
        this.property = property;
    }
}
