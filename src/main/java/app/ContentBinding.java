/*
 * Abstract data-binding base that holds a content layout's views: nested bindings, two containers
 * and a LinearLayout. It also holds a ContentViewModel field that bindViewModel implementations
 * work with.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    /**
     * This field is never set in the constructor, so it stays null until a subclass assigns it.
     */
    protected ContentViewModel mediaItem;

    protected ContentBinding(Object object, View view, IncludedBinding inclusion, ContainerBinding firstContainer, LinearLayout layout, ItemBinding destruct, PropertyBinding property, FeatureBinding feature, ContainerBinding secondContainer) {
        // The 0 passed as the local field count means this binding tracks no observable local
        // fields itself.
        super(object, view, 0);
        this.inclusion = inclusion;
        this.firstContainer = firstContainer;
        this.layout = layout;
        this.destruct = destruct;
        this.property = property;
        this.feature = feature;
        this.secondContainer = secondContainer;
    }

    /**
     * This field and property are private and non-final, unlike the public final view fields.
     */
    private IncludedBinding inclusion;

    public abstract void bindViewModel(ContentViewModel model);

    public final ContainerBinding firstContainer;

    public final LinearLayout layout;

    public final ItemBinding destruct;

    private PropertyBinding property;

    public final FeatureBinding feature;

    public final ContainerBinding secondContainer;
}
