/*
 * Holds the views of the default card picker item for its generated binding. A subclass finds each
 * view in the layout and passes it to the constructor, which stores it in a public final field for
 * callers to fill. Passing 0 to ViewDataBinding means no observable field is tracked, so nothing
 * here rebinds on its own.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of the default card picker item's binding: bank logo, card container, opacity overlay, divider, header, contactless mark, end and start lines and the card logo. */
public abstract class DefaultCardBindingBase extends ViewDataBinding {
    public final ImageView defaultBankLogoImage;
    public final ConstraintLayout mRoot;
    public final ImageView defaultCardContainerOpacity;
    public final View defaultCardDivider;
    public final LinearLayout defaultCardHeader;
    public final ImageView defaultContactless;
    public final TextView defaultEndLine1;
    public final TextView defaultEndLine3;
    public final ImageView defaultLogoImage;
    public final TextView defaultStartLine1;
    public final TextView defaultStartLine2;
    public final TextView defaultStartLine3;

    /**
     * The parameters are positional. Several share a type, such as the five TextViews, so passing
     * two of them in swapped order still compiles but puts text into the wrong view.
     */
    protected DefaultCardBindingBase(Object bindingComponent, View root, ImageView defaultBankLogoImage, ConstraintLayout mRoot, ImageView defaultCardContainerOpacity, View defaultCardDivider, LinearLayout defaultCardHeader, ImageView defaultContactless, TextView defaultEndLine1, TextView defaultEndLine3, ImageView defaultLogoImage, TextView defaultStartLine1, TextView defaultStartLine2, TextView defaultStartLine3) {
        // The 0 is the count of local observable fields.
        super(bindingComponent, root, 0);
        this.defaultBankLogoImage = defaultBankLogoImage;
        this.mRoot = mRoot;
        this.defaultCardContainerOpacity = defaultCardContainerOpacity;
        this.defaultCardDivider = defaultCardDivider;
        this.defaultCardHeader = defaultCardHeader;
        this.defaultContactless = defaultContactless;
        this.defaultEndLine1 = defaultEndLine1;
        this.defaultEndLine3 = defaultEndLine3;
        this.defaultLogoImage = defaultLogoImage;
        this.defaultStartLine1 = defaultStartLine1;
        this.defaultStartLine2 = defaultStartLine2;
        this.defaultStartLine3 = defaultStartLine3;
    }
}
