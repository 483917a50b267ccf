/*
 * Abstract binding base that holds four views from one layout, a scanner View, an ImageView, a
 * LinearLayout and a FrameLayout, plus a protected AEExchangeRatePresenter field for subclasses.
 */
package o;

import android.widget.FrameLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEExchangeRatePresenter;

public abstract class CustomAttributeBinding extends ViewDataBinding {
    protected AEExchangeRatePresenter exchangeRatePresenter;
    public final View scannerView;
    public final LinearLayout layout;
    public final FrameLayout propertyView;
    public final ImageView imageView;

    protected CustomAttributeBinding(Object obj, View view, View scannerView, ImageView imageView, LinearLayout linearLayout, FrameLayout propertyView) {
        // Passes one as the local field count, unlike the other bindings here, which pass zero.
        super(obj, view, 1);
        this.scannerView = scannerView;
        this.imageView = imageView;
        this.layout = linearLayout;
        this.propertyView = propertyView;
    }
}
