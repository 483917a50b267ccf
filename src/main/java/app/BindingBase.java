/*
 * Base for generated data bindings that holds a handler view and a model for subclasses.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {

    public final View handler;

    protected BindingModel model;

    protected BindingBase(Object o, View v, View viewHandler) {
        super(o, v, 0);
        handler = viewHandler;
    }
}
