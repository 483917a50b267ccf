/*
 * Abstract data-binding base for a radio item layout. The constructor stores the item's views and
 * exposes the inner layout, radio group and header publicly, keeping the rest private. Subclasses
 * supply setViewModel to bind a FormViewModel.
 */
package o;

import android.widget.FrameLayout;
import android.widget.TextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {

    protected FormViewModel viewModel;
    private FrameLayout property;
    private ImageView imageView;
    public final FrameLayout feature;
    public final RadioGroup radioGroup;
    public final View header;
    private Space spacer;
    private TextView container;

    protected RadioItemBinding(Object runtime, View root, FrameLayout buttonCheck, ImageView logoImage, FrameLayout linearInnerLayout, RadioGroup radioGroup, View headerRadioItem, Space topHeaderSpace, TextView view) {
        // Zero observable fields are declared to the base binding.
        super(runtime, root, 0);
        this.property = buttonCheck;
        this.imageView = logoImage;
        this.feature = linearInnerLayout;
        this.radioGroup = radioGroup;
        this.header = headerRadioItem;
        this.spacer = topHeaderSpace;
        this.container = view;
    }

    public abstract void setViewModel(FormViewModel viewModel);
}
