/*
 * Holds the data-binding reference to a promo banner's LinearLayout container, plus a presenter
 * slot that the constructor leaves null.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerPresenter;

public abstract class PromoBannerBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected AEPromoBannerPresenter presenter;

    protected PromoBannerBinding(Object obj, View view, LinearLayout container) {
        // Passes zero as the count of observable local fields, so this binding tracks none.
        super(obj, view, 0);
        this.container = container;
    }
}
