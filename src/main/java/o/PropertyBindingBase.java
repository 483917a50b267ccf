package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for a layout whose root view is a JsonProperty. It observes no fields.
 */
public abstract class PropertyBindingBase extends ViewDataBinding {
    public final JsonProperty property;

    protected PropertyBindingBase(Object dataBindingComponent, View componentRoot, JsonProperty property) {
        super(dataBindingComponent, componentRoot, 0);
        this.property = property;
    }
}
