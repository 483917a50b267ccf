package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the layout's views for the generated subclass to bind.
 */
public abstract class LayoutBinding extends ViewDataBinding {
    public final ContentView content;
    public final MrtdSpecificationPreset preset;
    public final LinearLayout rootLayout;

    protected LayoutBinding(Object obj, View view, LinearLayout linearLayout, ContentView contentView, MrtdSpecificationPreset mrtdSpecificationPreset) {
        // Zero observable fields, so no field listeners are registered.
        super(obj, view, 0);
        this.rootLayout = linearLayout;
        this.content = contentView;
        this.preset = mrtdSpecificationPreset;
    }
}
