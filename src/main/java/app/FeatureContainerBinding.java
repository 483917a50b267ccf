/*
 * Base class for a data binding that keeps references to a layout's views: two tab containers, a
 * linear layout, a property view, a feature view and a space. Subclasses pass these in after they
 * map the view tree. Only container, layout and feature are public.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import o.FeatureView;

public abstract class FeatureContainerBinding extends ViewDataBinding {
    public final TabContainerView container;
    public final LinearLayout layout;
    private PropertyView property;
    public final FeatureView feature;
    private TabContainerView secondaryContainer;
    private Space space;

    protected FeatureContainerBinding(Object object, View view, TabContainerView container, LinearLayout linearLayout, PropertyView propertyView, FeatureView featureView, Space space, TabContainerView secondaryContainer) {
        // The last argument is the count of locally observed fields, which is zero here.
        super(object, view, 0);
        this.container = container;
        this.layout = linearLayout;
        this.property = propertyView;
        this.feature = featureView;
        this.space = space;
        this.secondaryContainer = secondaryContainer;
    }
}
