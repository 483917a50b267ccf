/*
 * Data-binding base for a layout with a FrameLayout container, which callers can read directly;
 * subclasses supply the container and can set the AEButtonPresenter field.
 */
package o;

import android.widget.FrameLayout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter;

public abstract class ButtonPresenterBinding extends ViewDataBinding {
    public final FrameLayout container;
    protected AEButtonPresenter presenter;

    protected ButtonPresenterBinding(Object dataBindingComponent, View view, FrameLayout container) {
        super(dataBindingComponent, view, 0);
        this.container = container;
    }
}
