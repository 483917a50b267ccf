/*
 * Base binding for a LinearLayout root holding content and preset views, kept as public fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PresetLayoutBinding extends ViewDataBinding {
    public final View content;
    public final View preset;
    public final LinearLayout rootLayout;

    protected PresetLayoutBinding(Object obj, View view, LinearLayout linearLayout, View contentView, View mrtdSpecificationPreset) {
        // The 0 means the layout tracks no observable fields.
        super(obj, view, 0);
        this.rootLayout = linearLayout;
        this.content = contentView;
        this.preset = mrtdSpecificationPreset;
    }
}
