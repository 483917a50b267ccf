/*
 * Declares the view references that a data-binding class exposes for a layout with an image, two
 * text labels and a content view. It also declares the DetailsModel variable, which subclasses
 * bind through setDetailsModel.
 */
package app;

import android.widget.TextView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LabelledDetailsBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final View contentView;
    public final TextView firstLabel;
    public final TextView secondLabel;
    protected DetailsModel detailsModel;
    private FrameLayout frameLayout;
    private LinearLayout linearLayout;

    public abstract void setDetailsModel(DetailsModel model);

    protected LabelledDetailsBinding(Object bindingComponent, View root, ImageView imageView, FrameLayout frameLayout, TextView firstLabel, TextView secondLabel, View contentView, LinearLayout linearLayout) {
        // Zero local observable fields are declared, so no field-change listeners are registered
        // for this binding.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.contentView = contentView;
        this.linearLayout = linearLayout;
    }
}
