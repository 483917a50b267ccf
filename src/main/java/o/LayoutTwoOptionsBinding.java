package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the two-option layout's binding (o.LayoutTwoOptionsBindingImpl): a header with title and subtitle,
 * the two options, the action button and the options' container, and the view model their clicks go to.
 */
public abstract class LayoutTwoOptionsBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final LinearLayout containerOptions;
    public final LinearLayout header;
    public final ButtonView actionButton;
    public final LabelView primaryOption;
    public final LabelView secondaryOption;
    public final LabelView subtitle;
    public final LabelView title;
    protected OptionsViewModel viewModel;

    protected LayoutTwoOptionsBinding(Object bindingComponent, View root, FrameLayout rootLayout,
            LinearLayout containerOptions, LinearLayout header, ButtonView actionButton, LabelView primaryOption,
            LabelView secondaryOption, LabelView subtitle, LabelView title) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.containerOptions = containerOptions;
        this.header = header;
        this.actionButton = actionButton;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
        this.subtitle = subtitle;
        this.title = title;
    }
}
