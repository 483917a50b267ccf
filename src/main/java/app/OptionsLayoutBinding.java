/*
 * Declares the data-binding base of a layout with two radio options, an image, a title and an
 * action button. The constructor stores each view once and hands the root to ViewDataBinding with
 * zero observed local fields. A subclass implements setViewModel to hold the OptionsViewModel that
 * gets the option clicks, the checked changes and the action click.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base of the two-option layout's binding: its container, image, the two options with their containers and titles, the options' group, the root, the action button and the title, and the view model the options report to. */
public abstract class OptionsLayoutBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView image;
    public final RadioButton firstOption;
    public final LinearLayout firstOptionContainer;
    public final TextView optionFirstTitle;
    public final RadioButton secondOption;
    public final LinearLayout secondOptionContainer;
    public final TextView optionSecondTitle;
    public final LinearLayout optionsContainer;
    public final RadioGroup optionsGroup;
    public final FrameLayout rootLayout;
    public final Button actionButton;
    public final TextView title;
    /**
     * Null until setViewModel is called, so subclasses reading it must allow for that.
     */
    protected OptionsViewModel viewModel;

    /**
     * The arguments are positional: swapping two views of the same type, such as the two option
     * containers or the two titles, compiles but binds the wrong view.
     */
    protected OptionsLayoutBinding(Object bindingComponent, View bindingRoot, FrameLayout container, ImageView image, RadioButton firstOption, LinearLayout firstOptionContainer, TextView optionFirstTitle, RadioButton secondOption, LinearLayout secondOptionContainer, TextView optionSecondTitle, LinearLayout optionsContainer, RadioGroup optionsGroup, FrameLayout rootLayout, Button actionButton, TextView title) {
        super(bindingComponent, bindingRoot, 0);
        this.container = container;
        this.image = image;
        this.firstOption = firstOption;
        this.firstOptionContainer = firstOptionContainer;
        this.optionFirstTitle = optionFirstTitle;
        this.secondOption = secondOption;
        this.secondOptionContainer = secondOptionContainer;
        this.optionSecondTitle = optionSecondTitle;
        this.optionsContainer = optionsContainer;
        this.optionsGroup = optionsGroup;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.title = title;
    }

    /**
     * Implementations keep the given model in viewModel, which it may leave null.
     */
    public abstract void setViewModel(OptionsViewModel viewModel);
}
