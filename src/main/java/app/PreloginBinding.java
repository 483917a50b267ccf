/*
 * Keeps the prelogin screen's views as final fields, filled once by a subclass through the
 * protected constructor, plus the holder the layout reads. Each field is set once at construction
 * and never changes afterwards. The holder is not a constructor argument; it stays null until a
 * caller hands it to setHolder, whose body each subclass supplies. Views are typed by their own
 * classes, such as StyledTextView for the texts and BottomButton for the three bottom buttons.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import o.StyledTextView;

/** Base of the prelogin screen's binding (app.PreloginBindingImpl): its views and the holder it binds. */
public abstract class PreloginBinding extends ViewDataBinding {
    public final BarrierView barrier;
    public final ImageView bgImage;
    public final BottomButton btnBottomCenter;
    public final BottomButton btnBottomEnd;
    public final BottomButton btnBottomStart;
    public final ContainerLayout container;
    public final LinearLayout containerOtherOptions;
    public final View containerPreloginOverlay;
    public final OptionButton updateButton;
    public final LogoImageView imgLogoUnicredit;
    public final View languageUnderline;
    public final View nonActivatedBg;
    public final View nonActivatedBgBottom;
    public final View nonActivatedBgPadding;
    public final IconButton resetButton;
    public final StyledTextView readyButton;
    public final StyledTextView subtitle;
    public final StyledTextView title;

    /**
     * Starts null; nothing in this class sets it, so bindings that read it before setHolder see no
     * holder.
     */
    protected DataHolder holder;

    protected PreloginBinding(DataBindingComponent bindingComponent, View root, BarrierView barrier, ImageView bgImage,
            BottomButton btnBottomCenter, BottomButton btnBottomEnd, BottomButton btnBottomStart, ContainerLayout container,
            LinearLayout containerOtherOptions, View containerPreloginOverlay, OptionButton updateButton,
            LogoImageView imgLogoUnicredit, View languageUnderline, View nonActivatedBg, View nonActivatedBgBottom,
            View nonActivatedBgPadding, IconButton resetButton, StyledTextView readyButton, StyledTextView subtitle,
            StyledTextView title) {
        // The 0 is the number of observable fields the binding listens to, so no field change
        // triggers a rebind here.
        super(bindingComponent, root, 0);
        this.barrier = barrier;
        this.bgImage = bgImage;
        this.btnBottomCenter = btnBottomCenter;
        this.btnBottomEnd = btnBottomEnd;
        this.btnBottomStart = btnBottomStart;
        this.container = container;
        this.containerOtherOptions = containerOtherOptions;
        this.containerPreloginOverlay = containerPreloginOverlay;
        this.updateButton = updateButton;
        this.imgLogoUnicredit = imgLogoUnicredit;
        this.languageUnderline = languageUnderline;
        this.nonActivatedBg = nonActivatedBg;
        this.nonActivatedBgBottom = nonActivatedBgBottom;
        this.nonActivatedBgPadding = nonActivatedBgPadding;
        this.resetButton = resetButton;
        this.readyButton = readyButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Declared without a body; the subclass decides how a new holder reaches the views, and
     * callers must set it after construction.
     */
    public abstract void setHolder(DataHolder holder);
}
