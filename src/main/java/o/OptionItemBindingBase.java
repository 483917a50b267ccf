package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base of the two-option item's binding: the choose-option text, the error message, the first option, the image, the content, the second option and the title, and the view model the options' clicks go to. */
public abstract class OptionItemBindingBase extends ViewDataBinding {
    public final TextView chooseOptionText;
    public final TextView errorMessage;
    public final TextView firstOption;
    public final ImageView image;
    public final FrameLayout content;
    public final TextView secondOption;
    public final TextView title;
    protected ItemViewModel viewModel;

    protected OptionItemBindingBase(Object bindingComponent, View bindingRoot, TextView chooseOptionText, TextView errorMessage, TextView firstOption, ImageView image, FrameLayout content, TextView secondOption, TextView title) {
        super(bindingComponent, bindingRoot, 0);
        this.chooseOptionText = chooseOptionText;
        this.errorMessage = errorMessage;
        this.firstOption = firstOption;
        this.image = image;
        this.content = content;
        this.secondOption = secondOption;
        this.title = title;
    }

    public abstract void setViewModel(ItemViewModel viewModel);
}
