package o;

import android.widget.FrameLayout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AELabelPresenter;

/**
 * Data binding for a label element. It exposes the bound FrameLayout and holds the presenter
 * used by the layout.
 */
public abstract class LabelElementBinding extends ViewDataBinding {

    protected AELabelPresenter presenter;
    public final FrameLayout container;

    protected LabelElementBinding(Object obj, View view, FrameLayout container) {
        // Zero means the binding observes no local fields.
        super(obj, view, 0);
        this.container = container;
    }
}
