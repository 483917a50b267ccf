package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(Object dataBindingComponent, View view) {
        // 0 observable local fields, so subclasses have nothing to watch.
        super(dataBindingComponent, view, 0);
    }

}
