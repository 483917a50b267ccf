/*
 * Abstract binding base that only carries an AEPromoMessagePresenter for its layout and registers
 * no observable local fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoMessagePresenter;

public abstract class PromoMessageBinding extends ViewDataBinding {
    protected AEPromoMessagePresenter presenter;

    protected PromoMessageBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
