package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AELabelHtmlPresenter;

/**
 * Base of the HTML label binding: the one text view of the layout and the presenter the Impl
 * binds. It observes no fields.
 */
public abstract class HtmlLabelBinding extends ViewDataBinding {
    public final TextView labelView;
    protected AELabelHtmlPresenter presenter;

    protected HtmlLabelBinding(Object component, View root, TextView labelView) {
        super(component, root, 0);
        this.labelView = labelView;
    }
}
