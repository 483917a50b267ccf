package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The generated base of the radio item layout's binding: its radio button and end action image. */
public abstract class RadioItemBinding extends ViewDataBinding {
    public final ActionImageView endClickActionImage;
    public final SelectionRadioButton radioButton;

    protected RadioItemBinding(Object bindingComponent, View root, ActionImageView endClickActionImage,
            SelectionRadioButton radioButton) {
        super(bindingComponent, root, 0);
        this.endClickActionImage = endClickActionImage;
        this.radioButton = radioButton;
    }
}
