/*
 * Keeps the views of the Visa card item layout as final fields for a data-binding subclass. The
 * constructor receives each view already found in the layout and stores it unchanged, with no
 * logic of its own.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/** Base of the Visa card picker item's binding: the card's divider, header, guideline, bank logo, container, opacity overlay, Visa logo and three start lines. */
public abstract class VisaCardBindingBase extends ViewDataBinding {
    public final View defaultCardDivider;
    public final LinearLayout defaultCardHeader;
    public final Guideline guideline;
    public final ImageView visaBankLogoImage;
    public final ConstraintLayout cardContainer;
    public final ImageView visaCardContainerOpacity;
    public final ImageView visaLogoImage;
    public final TextView visaStartLine1;
    public final TextView visaStartLine2;
    public final TextView visaStartLine3;

    /**
     * Views must be passed in the order the fields are declared. Several share a type (three
     * ImageViews, three TextViews), so a swapped argument still compiles but binds the wrong view.
     */
    protected VisaCardBindingBase(Object bindingComponent, View root, View defaultCardDivider, LinearLayout defaultCardHeader, Guideline guideline, ImageView visaBankLogoImage, ConstraintLayout cardContainer, ImageView visaCardContainerOpacity, ImageView visaLogoImage, TextView visaStartLine1, TextView visaStartLine2, TextView visaStartLine3) {
        // Zero local observable fields, so this base watches nothing; any observation is left to
        // subclasses.
        super(bindingComponent, root, 0);
        this.defaultCardDivider = defaultCardDivider;
        this.defaultCardHeader = defaultCardHeader;
        this.guideline = guideline;
        this.visaBankLogoImage = visaBankLogoImage;
        this.cardContainer = cardContainer;
        this.visaCardContainerOpacity = visaCardContainerOpacity;
        this.visaLogoImage = visaLogoImage;
        this.visaStartLine1 = visaStartLine1;
        this.visaStartLine2 = visaStartLine2;
        this.visaStartLine3 = visaStartLine3;
    }
}
