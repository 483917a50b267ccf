/*
 * Data-binding base for a report action layout, holding one image view and five included
 * sub-bindings. Concrete subclasses must implement setModel for a ReportActionModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ReportActionBinding extends ViewDataBinding {
    private ImageView imageView;
    public final DestructorBinding destructor;
    private ContainerBinding container;
    public final ContainerBinding secondaryContainer;
    public final FeatureBinding feature;
    private ContainerBinding tertiaryContainer;
    /**
     * Arguments are stored by position, not by their names: the first ContainerBinding becomes
     * container, the ImageView becomes imageView, and the last ContainerBinding becomes
     * tertiaryContainer.
     */
    protected ReportActionBinding(Object bindingComponent, View root, ContainerBinding imageView, ImageView charSequence, DestructorBinding bottomNavigationBarMedium, ContainerBinding secondaryText, FeatureBinding tertiaryText, ContainerBinding containER) {
        super(bindingComponent, root, 0);
        this.container = imageView;
        this.imageView = charSequence;
        this.destructor = bottomNavigationBarMedium;
        this.secondaryContainer = secondaryText;
        this.feature = tertiaryText;
        this.tertiaryContainer = containER;
    }
    protected ReportActionModel holder;
    public abstract void setModel(ReportActionModel dataHolder);
}
