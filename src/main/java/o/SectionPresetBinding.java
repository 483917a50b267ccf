/*
 * Data-binding base class that exposes the section layout's LinearLayout container and two child
 * views as final fields, passing 0 as the count of observed local fields to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SectionPresetBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final View aspectRatio;
    public final View mrtdPreset;

    protected SectionPresetBinding(Object obj, View view, LinearLayout linearLayout, 
            View contentSection, View mrtdSpecificationPreset) {
        super(obj, view, 0);
        this.container = linearLayout;
        this.aspectRatio = contentSection;
        this.mrtdPreset = mrtdSpecificationPreset;
    }

}
