/*
 * Abstract binding base holding the views of a source layout: two label views, a button, a
 * detection-mode view, a content view, and a private root layout and spacer. It also holds a
 * SourceViewModel that subclasses assign through setViewModel; the constructor only stores the
 * views.
 */
package o;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class BreadcrumbSource extends ViewDataBinding {
    public final LabelView labelView;
    public final ButtonView buttonView;
    private RootConstraintLayout propertyView;
    private Space spacer;
    public final DetectionMode detectionModeView;
    public final LabelView secondaryLabelView;
    public final ContentView contentView;
    /**
     * Protected so the subclass implementing setViewModel can store the model and read it during
     * binding.
     */
    protected SourceViewModel viewModel;

    public abstract void setViewModel(SourceViewModel viewModel);

    protected BreadcrumbSource(Object bindingComponent, View root, LabelView labelView, ButtonView buttonView, RootConstraintLayout propertyView, Space spacer, DetectionMode detectionModeView, LabelView secondaryLabelView, ContentView contentView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.buttonView = buttonView;
        this.propertyView = propertyView;
        this.spacer = spacer;
        this.detectionModeView = detectionModeView;
        this.secondaryLabelView = secondaryLabelView;
        this.contentView = contentView;
    }
}
