package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the expandable exchange-rate binding (o.ExchangeRateBinding): the toggle, the element's
 * icon, the details that expand and collapse, the root, and the presenter whose state they show.
 */
public abstract class ExchangeRateBindingBase extends ViewDataBinding {
    public final DocumentDetector toggleView;
    public final ImageView iconView;
    public final LinearLayout detailsLayout;
    public final RootConstraintLayout container;
    protected ExpandableRatePresenter presenter;

    protected ExchangeRateBindingBase(DataBindingComponent bindingComponent, View root, DocumentDetector toggleView,
            ImageView iconView, LinearLayout detailsLayout, RootConstraintLayout container) {
        super(bindingComponent, root, 1);
        this.toggleView = toggleView;
        this.iconView = iconView;
        this.detailsLayout = detailsLayout;
        this.container = container;
    }
}
