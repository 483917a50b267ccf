package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter;

public abstract class ButtonPresenterBinding extends ViewDataBinding {
    public final ContainerLayout container;
    protected AEButtonPresenter presenter;

    protected ButtonPresenterBinding(Object dataBindingComponent, View view, ContainerLayout container) {
        // No observable fields. presenter stays null until a subclass sets it.
        super(dataBindingComponent, view, 0);
        this.container = container;
    }
}
