package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base of the promo card picker item's binding: the card, its opacity overlay and its two start lines. */
public abstract class PromoCardLayoutBinding extends ViewDataBinding {
    public final FrameLayout rootView;
    public final ImageView promoCardContainerOpacity;
    public final TextView promoStartLine1;
    public final TextView promoStartLine2;

    protected PromoCardLayoutBinding(Object bindingComponent, View root, FrameLayout rootView, ImageView promoCardContainerOpacity, TextView promoStartLine1, TextView promoStartLine2) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.promoCardContainerOpacity = promoCardContainerOpacity;
        this.promoStartLine1 = promoStartLine1;
        this.promoStartLine2 = promoStartLine2;
    }
}
