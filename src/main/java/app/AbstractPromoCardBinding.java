/*
 * Keeps the promo card's layout view and the presenter that a subclass binds to it. The
 * constructor stores the layout and declares no observable fields to ViewDataBinding.
 */
package app;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoCardPresenter;
import o.RootLayout;

/** Base of the promo card's binding (app.PromoCardBinding): its card layout and presenter. */
public abstract class AbstractPromoCardBinding extends ViewDataBinding {
    public final RootLayout cardLayout;
    protected AEPromoCardPresenter presenter;

    protected AbstractPromoCardBinding(DataBindingComponent bindingComponent, View root, RootLayout cardLayout) {
        super(bindingComponent, root, 0);
        this.cardLayout = cardLayout;
    }
}
